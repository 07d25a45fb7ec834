/*
 * Describes one course section as a Serializable bean that extends BaseResponse. It holds ids;
 * unit and level indexes with their display names; a section index, name and title; a picture
 * link; a JSON content string; timestamps; and transcoding data. LessonListBean and RtcTokenBean
 * nest it. Every accessor stores or returns one field, and nothing here parses secData or keeps it
 * in step with transSecDataS.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

import java.io.Serializable;

public class SecInfoBean extends BaseResponse implements Serializable {


    /**
     * secId and secIdx are separate longs with near-identical names, and getSecId and getSecIdx
     * read different fields.
     */
    private long secId; //课程id
    private long stuId; //学生id

    /**
     * unitIdx and levelIdx pair with unitName and levelName, but each is set on its own and
     * nothing checks that a pair matches.
     */
    private long unitIdx; //单元号
    private String unitName;//单元名
    private long levelIdx;//单元等级索引
    private String levelName; //单元等级名
    private String description;//课程描述
    private long secIdx;//课程编号
    private String secName; //课程名
    /**
     * Distinct from secName, with its own accessors near the end of the class.
     */
    private String secTitle;
    private String secPicUrl; //课程图片url
    /**
     * JSON kept as raw text. Callers parse it themselves, and a null or malformed string reaches
     * them unchanged.
     */
    private String secData; //课程内容json

    private long createTime; //创建时间
    private long updateTime;//更新时间

    /**
     * transTaskId and transSecDataS are set independently, so an instance can carry a task id with
     * no transcoded data, or the reverse. Serializing it also needs TransSecDataS to be
     * serializable when set.
     */
    private String transTaskId; //转码任务id
    private TransSecDataS transSecDataS; // 转码后的数据

    public long getSecId() {
        return secId;
    }

    public void setSecId(long secId) {
        this.secId = secId;
    }

    public long getStuId() {
        return stuId;
    }

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

    public long getSecIdx() {
        return secIdx;
    }

    public void setSecIdx(long secIdx) {
        this.secIdx = secIdx;
    }

    public String getSecName() {
        return secName;
    }

    public void setSecName(String secName) {
        this.secName = secName;
    }

    public String getSecPicUrl() {
        return secPicUrl;
    }

    public void setSecPicUrl(String secPicUrl) {
        this.secPicUrl = secPicUrl;
    }

    public String getSecData() {
        return secData;
    }

    public void setSecData(String secData) {
        this.secData = secData;
    }


    public long getUnitIdx() {
        return unitIdx;
    }

    public void setUnitIdx(long unitIdx) {
        this.unitIdx = unitIdx;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public long getLevelIdx() {
        return levelIdx;
    }

    public void setLevelIdx(long levelIdx) {
        this.levelIdx = levelIdx;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTransTaskId() {
        return transTaskId;
    }

    public void setTransTaskId(String transTaskId) {
        this.transTaskId = transTaskId;
    }

    public TransSecDataS getTransSecDataS() {
        return transSecDataS;
    }

    public void setTransSecDataS(TransSecDataS transSecDataS) {
        this.transSecDataS = transSecDataS;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public void setSecTitle(String secTitle) {
        this.secTitle = secTitle;
    }

}
