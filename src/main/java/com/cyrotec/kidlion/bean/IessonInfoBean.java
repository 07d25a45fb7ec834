/*
 * Holds the lesson side of a lesson row: ids for the lesson, student and room, start and end times
 * in seconds, both sides' status codes, the actor and a recording address. Serializable, with
 * every field a primitive or a String.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * Lesson part of a LessonListBean row.
 */
public class IessonInfoBean implements Serializable {

    private long lessonId; //课程id
    private long stuId; //学生id
    /**
     * A long like the other ids; an unset room reads 0.
     */
    private long roomId; //房间id
    /**
     * Seconds: a lesson's length is endStamp - beginStamp, e.g. 5400 - 3600 = 1800 s, which is 30
     * minutes; multiply by 1000 for millisecond APIs.
     */
    private long beginStamp; //开始时间(秒)
    private long endStamp; //结束时间(秒)
    /**
     * Both status codes are stored raw; this class gives none of their values a meaning.
     */
    private long stuStatus; //学生状态
    private long teaStatus; //老师状态
    private String actor; //操作人
    private String recordUrl; //录播地址

    public long getLessonId() {
        return lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public long getStuId() {
        return stuId;
    }

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getBeginStamp() {
        return beginStamp;
    }

    public void setBeginStamp(long beginStamp) {
        this.beginStamp = beginStamp;
    }

    public long getEndStamp() {
        return endStamp;
    }

    public void setEndStamp(long endStamp) {
        this.endStamp = endStamp;
    }

    public long getStuStatus() {
        return stuStatus;
    }

    public void setStuStatus(long stuStatus) {
        this.stuStatus = stuStatus;
    }

    public long getTeaStatus() {
        return teaStatus;
    }

    public void setTeaStatus(long teaStatus) {
        this.teaStatus = teaStatus;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }
}
