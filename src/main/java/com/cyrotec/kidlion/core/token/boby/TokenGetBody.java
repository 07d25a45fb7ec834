/*
 * Fields for an RTC token request: lesson id, user id, user role and secId. Each is assigned once
 * in the constructor.
 */
package com.cyrotec.kidlion.core.token.boby;

public class TokenGetBody {

    /** 课程id */
    private long lessonId;
    /** 用户id */
    private long userId;
    /** 用户身份 */
    private long userRole;
    private long secId;

    public TokenGetBody(long lessonId, long userId, long userRole, long secId) {
        this.lessonId = lessonId;
        this.userId = userId;
        this.userRole = userRole;
        this.secId = secId;
    }
}
