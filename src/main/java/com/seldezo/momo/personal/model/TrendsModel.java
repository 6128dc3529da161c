package com.seldezo.momo.personal.model;

import java.util.List;

/**
 * One trend (post) with its author's name, gender, age and head.
 */
public class TrendsModel {

    public String trendid;
    public String userid;
    public String nickname;
    public String gender;
    public String age;
    public String smallheadpho;
    public String title;
    /**
     * Seconds since the epoch, as a string.
     */
    public String dateline;
    /**
     * "Y" when the pictures are locked for others.
     */
    public String islock;
    public List<String> pictures;
}
