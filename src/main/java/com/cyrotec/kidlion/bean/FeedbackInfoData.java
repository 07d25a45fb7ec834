/*
 * Collects a teacher's feedback on a lesson: the teacher's name, avatar and nationality, the
 * feedback text, and a list of picture addresses.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

/**
 * Teacher feedback on a lesson.
 */
public class FeedbackInfoData {

    private String teaName; //老师名字
    private String teaAvatar; //老师头像
    private String teaCountry; //老师国籍
    private String content; //反馈内容
    /**
     * Null if never set; the getter hands back the stored list itself, so edits made by a caller
     * change this bean.
     */
    private List<String> pictures; //反馈图片

    public String getTeaName() {
        return teaName;
    }

    public void setTeaName(String teaName) {
        this.teaName = teaName;
    }

    public String getTeaAvatar() {
        return teaAvatar;
    }

    public void setTeaAvatar(String teaAvatar) {
        this.teaAvatar = teaAvatar;
    }

    public String getTeaCountry() {
        return teaCountry;
    }

    public void setTeaCountry(String teaCountry) {
        this.teaCountry = teaCountry;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
