/*
 * Wraps a single TeacherDetailsInfoBean under info, which is null until it is set.
 */
package com.cyrotec.kidlion.bean;

public class GetTeacherDetailsBean {

    private TeacherDetailsInfoBean info;

    public TeacherDetailsInfoBean getInfo() {
        return info;
    }

    public void setInfo(TeacherDetailsInfoBean info) {
        this.info = info;
    }

}
