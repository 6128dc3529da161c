/*
 * Plain public fields with no logic, read directly by DebugPersonalFragment.
 */
package com.seldezo.momo.personal.model;

import java.util.List;

/**
 * A user's page as the server sends it.
 */
public class PersonalInfo {

    public String userid;
    public String nickname;
    /**
     * DebugPersonalFragment treats "2" as lady and any other value as man.
     */
    public String gender;
    public String age;
    public String headpho;
    public String memo;
    public String voiceurl;
    public String soundprice;
    public String videoprice;
    public String charm;
    public String responseRate;
    public String plute;
    public String score;
    public String online;
    public int fans;
    public int follows;
    public int friends;
    public boolean isfollow;
    /**
     * DebugPersonalFragment treats a null tag, vip, photo, trend, gift or honor list as empty when
     * filling views.
     */
    public List<String> tags;
    public List<String> vips;
    public List<String> photos;
    public List<String> trendpics;
    public List<String> gifts;
    public List<String> honors;
}
