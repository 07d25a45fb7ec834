/*
 * Holds the ids of one lesson plus the actor and description text for a cancel request; all six
 * values are set once by the only constructor, and no accessor is exposed.
 */
package com.cyrotec.kidlion.core.reservation.boby;

public class CancelCurriculumBody {
    private long stuId;//课程的stu_id
    private long teaId;//课程的tea_id
    private long kid;//课程的kid
    private long lessonId;//课程的id
    private String actor;//操作人
    private String description;//描述

    public CancelCurriculumBody(long stuId, long teaId, long kid, long lessonId, String actor, String description) {
        this.stuId = stuId;
        this.teaId = teaId;
        this.kid = kid;
        this.lessonId = lessonId;
        this.actor = actor;
        this.description = description;
    }
}
