package com.gardatro.russia_trip_chinese.bean;

/**
 * One grid tile: a drawable and its title.
 */
public class CooperateBean {

    private int resId;
    private String title;

    public CooperateBean(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
