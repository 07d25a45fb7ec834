/*
 * One entry in a list of student comments: the student's name, a photo link and the text content.
 * All three are strings returned unchanged, and each reads null until set.
 */
package com.cyrotec.kidlion.bean;

public class VoicesListData {

    private String stuName;
    private String stuPhotoUrl;
    private String content;

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getStuPhotoUrl() {
        return stuPhotoUrl;
    }

    public void setStuPhotoUrl(String stuPhotoUrl) {
        this.stuPhotoUrl = stuPhotoUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
