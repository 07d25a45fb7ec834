/*
 * Holds one int value, isReview, with its getter and setter.
 */
package com.cyrotec.kidlion.bean;

public class AppCheckBean {

    private int isReview;

    public int getIsReview() {
        return isReview;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }
}
