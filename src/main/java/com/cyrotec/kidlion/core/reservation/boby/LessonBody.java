/*
 * Carries a lesson's ids and type, optionally with start and end times; fields are assigned only
 * in the constructors.
 */
package com.cyrotec.kidlion.core.reservation.boby;

// +----------------------------------------------------------------------
// | 课程信息 Body
// +----------------------------------------------------------------------


public class LessonBody {
    private long stuId;//课程的stu_id
    private long teaId;//课程的tea_id
    private long kid;//课程的kid
    private long lessonId;//课程的id
    private long lessonType;//课程类型
    private long startTime;//开始时间
    private long endTime;//结束时间

    /**
     * Short form: startTime and endTime stay at 0, so an unset time looks the same as an explicit
     * 0.
     */
    public LessonBody(long stuId, long teaId, long kid, long lessonId, long lessonType) {
        this.stuId = stuId;
        this.teaId = teaId;
        this.kid = kid;
        this.lessonId = lessonId;
        this.lessonType = lessonType;
    }

    /**
     * Full form, storing the two times as given, with no check that endTime follows startTime.
     */
    public LessonBody(long stuId, long teaId, long kid, long lessonId, long lessonType, long startTime, long endTime) {
        this.stuId = stuId;
        this.teaId = teaId;
        this.kid = kid;
        this.lessonId = lessonId;
        this.lessonType = lessonType;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
