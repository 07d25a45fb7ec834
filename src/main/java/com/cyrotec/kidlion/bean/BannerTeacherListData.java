/*
 * Carries one teacher entry of a banner: a numeric id plus four display strings, each behind a
 * plain getter and setter that store and return the value unchanged.
 */
package com.cyrotec.kidlion.bean;

/**
 * One teacher of the home page teacher-team banner.
 */
public class BannerTeacherListData {

    /**
     * A long, so ids beyond the int range still fit; an entry that never got an id reads 0, the
     * Java default for a long field.
     */
    private long teacherId; //老师id
    private String avatar; //头像
    private String name; //名字
    private String brief; //简介
    /**
     * Kept apart from brief; setting one never touches the other, so both texts can be present at
     * once.
     */
    private String officialIntro; //官方介绍

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getOfficialIntro() {
        return officialIntro;
    }

    public void setOfficialIntro(String officialIntro) {
        this.officialIntro = officialIntro;
    }
}
