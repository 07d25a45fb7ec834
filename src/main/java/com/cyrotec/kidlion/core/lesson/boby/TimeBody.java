/*
 * Request body passed to UserLessonTimeRepository.timeInfoUpdate. It carries lesson, role and user
 * ids plus a first-entry timestamp and a stay duration, all stored as longs and fixed at
 * construction.
 */
package com.cyrotec.kidlion.core.lesson.boby;

public class TimeBody {

    private long lessonId;// 课程id
    private long userRole; // 角色
    private long userId;   // ID
    private long firstInTimeStamp;
    private long stayDuration;

    public TimeBody(long lessonId, long userRole, long userId, long firstInTimeStamp, long stayDuration) {
        this.lessonId = lessonId;
        this.userRole = userRole;
        this.userId = userId;
        this.firstInTimeStamp = firstInTimeStamp;
        this.stayDuration = stayDuration;
    }
}
