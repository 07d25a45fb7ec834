/*
 * Describes one scheduled lesson for display: two long time values and four strings about the
 * student and the teacher. The getters return fields unchanged, so unset longs read 0 and unset
 * strings read null.
 */
package com.cyrotec.kidlion.bean;

public class LessonInfoData {

    /**
     * beginStamp and cancelTime are raw longs with no unit fixed here, so code comparing them with
     * a clock must use the same unit as whoever sets them.
     */
    private long beginStamp;//开始时间
    private long cancelTime;//取消截止时间
    private String stuName;//学生姓名
    private String teaCountry; //老师国籍
    private String teaName; //老师名字
    private String teaAvatar; //老师头像


    public String getTeaAvatar() {
        return teaAvatar;
    }

    public void setTeaAvatar(String teaAvatar) {
        this.teaAvatar = teaAvatar;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getTeaName() {
        return teaName;
    }

    public void setTeaName(String teaName) {
        this.teaName = teaName;
    }


    public long getBeginStamp() {
        return beginStamp;
    }

    public void setBeginStamp(long beginStamp) {
        this.beginStamp = beginStamp;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getTeaCountry() {
        return teaCountry;
    }

    public void setTeaCountry(String teaCountry) {
        this.teaCountry = teaCountry;
    }
}
