/*
 * Wraps a single lesson id; the constructor is its only setter.
 */
package com.cyrotec.kidlion.core.reservation.boby;

public class FeedbackInfoBody {
    private long lessonId;

    public FeedbackInfoBody(long lessonId) {
        this.lessonId = lessonId;
    }
}
