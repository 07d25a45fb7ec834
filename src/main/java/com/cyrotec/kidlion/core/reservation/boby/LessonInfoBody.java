/*
 * Holds only a lesson id, set once in the constructor; same shape as FeedbackInfoBody under
 * another type.
 */
package com.cyrotec.kidlion.core.reservation.boby;

// +----------------------------------------------------------------------
// | 课程信息Body
// +----------------------------------------------------------------------


public class LessonInfoBody {
    private long lessonId;//课程的id

    public LessonInfoBody(long lessonId) {
        this.lessonId = lessonId;
    }
}
