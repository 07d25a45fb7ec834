/*
 * One row of a teacher's time schedule list, mixing title rows and content rows through
 * MultiItemEntity. getItemType returns fieldType, which the only constructor requires, and CONTENT
 * and TITLE name its values. Content rows carry a timestamp, a start-of-day timestamp, repeat and
 * status codes, and the booked student's id, name and photo link; time is a separate display
 * string.
 */
package com.cyrotec.kidlion.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvarel.commonlib.b.BaseResponse;

public class TeacherTimeListData extends BaseResponse implements MultiItemEntity {

    private long timestamp;//	时间戳
    /**
     * repeatType and status are numeric codes whose values are not defined in this class.
     */
    private long repeatType;//	重复类型
    private long status; //	状态
    /**
     * Stored rather than computed from timestamp, so the two stay consistent only if whoever sets
     * one also sets the other.
     */
    private long zeroTimestamp;//当天零点的时间戳
    private long stuId; //学生id
    private String stuName; //学生名字
    private String stuPhotoUrl; //学生头像
    /**
     * A display string with no enforced relation to timestamp.
     */
    private String time;


    /**
     * Any int is accepted, and a value other than CONTENT or TITLE reaches getItemType unchanged.
     */
    private int fieldType; //adapter适配类型
    public static final int CONTENT = 0;
    public static final int TITLE = 1;

    /**
     * Every creator must pick a row type. For example, new TeacherTimeListData(TITLE) makes
     * getItemType return 1.
     */
    public TeacherTimeListData(int fieldType) {
        this.fieldType = fieldType;
    }


    public long getZeroTimestamp() {
        return zeroTimestamp;
    }

    public void setZeroTimestamp(long zeroTimestamp) {
        this.zeroTimestamp = zeroTimestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(long repeatType) {
        this.repeatType = repeatType;
    }


    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public long getStuId() {
        return stuId;
    }

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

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

}
