/*
 * Adds a teacher's own introduction, feature tags, certificate image addresses and an intro video
 * to the fields of TeacherListData, whose id, name and Serializable type it inherits.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

/**
 * One teacher's home page (info of GetTeacherDetailsBean). Lists and strings may be null.
 */
public class TeacherDetailsInfoBean extends TeacherListData {

    private String selfIntro; //自我介绍
    /**
     * Each getter returns the stored list itself; iterating a null one throws
     * NullPointerException.
     */
    private List<String> features; //教学特点标签
    private List<String> qualifies; //资质证书图片地址
    /**
     * videoCover is separate from videoUrl; either may be set without the other.
     */
    private String videoUrl; //介绍视频地址
    private String videoCover; //介绍视频封面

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
