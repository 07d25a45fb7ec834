/*
 * A teacher id and a time zone string, set once in the constructor and exposed through no
 * accessors.
 */
package com.cyrotec.kidlion.core.teacher.boby;

public class TeacherBody {

    /** 教师id */
    private long  teacherId;
    /** 时区 */
    private String timezone;

    public TeacherBody(long teacherId, String timezone) {
        this.teacherId = teacherId;
        this.timezone = timezone;
    }
}
