package com.seldezo.momo.home.entity;

/**
 * The server's answer to selecting a user.
 */
public class SelectConcubinageBean {

    public String userid;
    public String content;
}
