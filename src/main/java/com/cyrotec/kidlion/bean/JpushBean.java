/*
 * Carries three nullable string identifiers, for a page, a room and a lesson. The accessors keep
 * the fields' underscore names, and JpushData holds one instance under its extra field.
 */
package com.cyrotec.kidlion.bean;

public class JpushBean {

    private String page_id;
    private String room_id;
    private String lesson_id;

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }
}
