/*
 * Holds the teacher side of a lesson row: id, name, photo address and nationality. Serializable
 * with only a long and Strings, so it travels with the lesson data.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * Teacher part of a LessonListBean row.
 */
public class TeaInfoBean implements Serializable {

    /**
     * A long id; an unset id reads 0.
     */
    private long teaId; //老师id
    private String teaName; //老师名字
    private String teaPhotoUrl; //老师头像
    private String country; //老师国籍

    public long getTeaId() {
        return teaId;
    }

    public void setTeaId(long teaId) {
        this.teaId = teaId;
    }

    public String getTeaName() {
        return teaName;
    }

    public void setTeaName(String teaName) {
        this.teaName = teaName;
    }

    public String getTeaPhotoUrl() {
        return teaPhotoUrl;
    }

    public void setTeaPhotoUrl(String teaPhotoUrl) {
        this.teaPhotoUrl = teaPhotoUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
