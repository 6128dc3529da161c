package com.seldezo.momo.home.params;

import com.seldezo.momo.home.entity.UserlistInfo;

import java.util.List;

/**
 * A page of users of one tab; dataList holds the answer.
 */
public class UserlistReqParam {

    public long lasttime;
    public String tab;
    public int page;
    public String latitude;
    public String longitude;
    public List<UserlistInfo> dataList;
}
