/*
 * One row of a lesson list that mixes several row kinds. It implements MultiItemEntity, so a
 * multi-type adapter calls getItemType, which returns fieldType, to choose the row layout. The
 * only constructor requires that type, and CONTENT, RECENTIY and TITLE name its values. Besides
 * the type, a row holds two lesson-count ints, tag lists, a title, a feedback flag and three
 * nested info beans, all stored as given.
 */
package com.cyrotec.kidlion.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvarel.commonlib.b.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class LessonListBean extends BaseResponse implements MultiItemEntity, Serializable {

    private int costLessonNum; //课程课时费用
    private int giveLessonNum;//赠送课时
    private List<String> features;//系列特色标签
    private SecInfoBean secInfo;//课程信息
    private TeaInfoBean teaInfo;//老师信息
    private IessonInfoBean lessonInfo;//录播课信息
    private List<String> tagInfo;//课程标签
    /**
     * Drives layout selection through getItemType; it is set by the constructor and can be changed
     * later by setFieldType.
     */
    private int fieldType; //adapter适配类型
    private String titleName;
    private boolean feedback;

    /**
     * The constructor and setFieldType accept any int, so a value other than these three reaches
     * getItemType unchanged.
     */
    public static final int CONTENT = 0;
    public static final int RECENTIY = 1;
    public static final int TITLE = 2;

    /**
     * With no no-arg constructor, every creator must choose a row type. For example, new
     * LessonListBean(TITLE) makes getItemType return 2.
     */
    public LessonListBean(int fieldType) {
        this.fieldType = fieldType;
    }

    public IessonInfoBean getLessonInfo() {
        return lessonInfo;
    }

    public void setLessonInfo(IessonInfoBean lessonInfo) {
        this.lessonInfo = lessonInfo;
    }

    public SecInfoBean getSecInfo() {
        return secInfo;
    }

    public void setSecInfo(SecInfoBean secInfo) {
        this.secInfo = secInfo;
    }

    public TeaInfoBean getTeaInfo() {
        return teaInfo;
    }

    public void setTeaInfo(TeaInfoBean teaInfo) {
        this.teaInfo = teaInfo;
    }

    public List<String> getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(List<String> tagInfo) {
        this.tagInfo = tagInfo;
    }

    /**
     * Returns the same value as getFieldType, so changing fieldType on a row changes the type the
     * adapter sees the next time it asks.
     */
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

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public int getCostLessonNum() {
        return costLessonNum;
    }

    public void setCostLessonNum(int costLessonNum) {
        this.costLessonNum = costLessonNum;
    }

    public int getGiveLessonNum() {
        return giveLessonNum;
    }

    public void setGiveLessonNum(int giveLessonNum) {
        this.giveLessonNum = giveLessonNum;
    }

    public boolean isFeedback() {
        return feedback;
    }

    public void setFeedback(boolean feedback) {
        // Being Serializable, writing out a filled row also needs its nested beans and lists to be
        // serializable.
        this.feedback = feedback;
    }
}
