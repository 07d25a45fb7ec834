/*
 * Holds filter values for a teacher list: two flags, a gender code and a country.
 */
package com.cyrotec.kidlion.core.reservation.boby;

public class TeacherListBody {
    private boolean isHot;
    private boolean isEx;
    private long gender;
    private String country;

    public TeacherListBody(boolean isHot, boolean isEx, long gender, String country) {
        this.isHot = isHot;
        this.isEx = isEx;
        this.gender = gender;
        this.country = country;
    }

    public TeacherListBody(long gender, String country) {
        this.isHot = isHot;
        this.isEx = isEx;
        this.gender = gender;
        this.country = country;
    }

    /**
     * gender stays 0 and country stays null here.
     */
    public TeacherListBody(boolean isHot, boolean isEx) {
        this.isHot = isHot;
        this.isEx = isEx;
    }

    /**
     * Every field keeps its default: false, false, 0 and null.
     */
    public TeacherListBody() {
    }
}
