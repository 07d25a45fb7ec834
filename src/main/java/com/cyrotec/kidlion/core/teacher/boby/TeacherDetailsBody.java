/*
 * Carries one teacher id, set only through the constructor and exposed by no accessor.
 */
package com.cyrotec.kidlion.core.teacher.boby;

public class TeacherDetailsBody {

    /** 获取的老师id */
    private long teaId;

    public TeacherDetailsBody(long teaId) {
        this.teaId = teaId;
    }
}
