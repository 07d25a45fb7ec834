/*
 * Holds the avatar and ivBg strings and an int classType for one class record, each with a getter
 * and setter. The strings default to null and classType to 0 until they are set.
 */
package com.cyrotec.kidlion.bean;

public class ClassRecordBean {
    public String getIvBg() {
        return ivBg;
    }

    public void setIvBg(String ivBg) {
        this.ivBg = ivBg;
    }

    private String avatar;
    private String ivBg;

    private int classType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }
}
