package com.seldezo.momo.home.entity;

/**
 * A user in a list: cards, heads, sessions and friends.
 */
public class UserlistInfo {

    public String userid;
    public String nickname;
    public String gender;
    public String headpho;
}
