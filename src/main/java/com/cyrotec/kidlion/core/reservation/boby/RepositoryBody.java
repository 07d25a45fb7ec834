/*
 * Bundles stu_id, tea_id, kid, a beginStamp and the actor and description strings; each field is
 * set by the one constructor and none can change afterwards.
 */
package com.cyrotec.kidlion.core.reservation.boby;

public class RepositoryBody {
    private long stuId;//stu_id
    private long teaId;//tea_id
    private long kid;//kid
    private long beginStamp;//开始时间
    private String actor;//操作人
    private String description;//描述

    public RepositoryBody(long stuId, long teaId, long kid, long beginStamp, String actor, String description) {
        this.stuId = stuId;
        this.teaId = teaId;
        this.kid = kid;
        this.beginStamp = beginStamp;
        this.actor = actor;
        this.description = description;
    }
}
