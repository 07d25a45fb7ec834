/*
 * Describes one teacher of the list: id, name, avatar, nationality, gender code, brief text,
 * teaching age and hours. TeacherDetailsInfoBean extends it, so fields added here also appear on
 * detail pages.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * One teacher of the reservation list. Serializable: passed to SelectTimeActivity in an Intent.
 */
public class TeacherListData implements Serializable {

    private long teacherId; //老师id
    private String name; //名字
    private String avatar; //头像
    private String country; //国籍
    /**
     * Only 100 is given a meaning; other values are stored unchanged, and an unset gender reads 0.
     */
    private long gender; //性别, 100 男
    private String brief; //简介
    /**
     * Strings, not numbers, so teachAge and teachHour are shown as given and can't be summed or
     * compared numerically without parsing.
     */
    private String teachAge; //教龄
    private String teachHour; //累计授课时长

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getGender() {
        return gender;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getTeachAge() {
        return teachAge;
    }

    public void setTeachAge(String teachAge) {
        this.teachAge = teachAge;
    }

    public String getTeachHour() {
        return teachHour;
    }

    public void setTeachHour(String teachHour) {
        this.teachHour = teachHour;
    }
}
