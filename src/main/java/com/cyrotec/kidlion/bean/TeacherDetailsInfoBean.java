package com.cyrotec.kidlion.bean;

import java.util.List;

/**
 * One teacher's home page (info of GetTeacherDetailsBean). Lists and strings may be null.
 */
public class TeacherDetailsInfoBean {

    private String name; //名字
    private String avatar; //头像
    private String country; //国籍, 国家代码如 US
    private long gender; //性别, 100 男
    private String teachAge; //教龄
    private String teachHour; //累计授课时长
    private String brief; //简介
    private String selfIntro; //自我介绍
    private List<String> features; //教学特点标签
    private List<String> qualifies; //资质证书图片地址
    private String videoUrl; //介绍视频地址
    private String videoCover; //介绍视频封面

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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getSelfIntro() {
        return selfIntro;
    }

    public void setSelfIntro(String selfIntro) {
        this.selfIntro = selfIntro;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public List<String> getQualifies() {
        return qualifies;
    }

    public void setQualifies(List<String> qualifies) {
        this.qualifies = qualifies;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
