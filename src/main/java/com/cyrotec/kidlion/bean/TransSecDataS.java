/*
 * Pairs a conversion task's uuid with its result object held in progress; marked Serializable,
 * with the uuid as a plain String.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * Transcoded courseware of a lesson section.
 */
public class TransSecDataS implements Serializable {

    private String uuid; //转码任务uuid
    private CoursewareData progress; //转码结果

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public CoursewareData getProgress() {
        return progress;
    }

    public void setProgress(CoursewareData progress) {
        this.progress = progress;
    }
}
