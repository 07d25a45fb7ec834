/*
 * Response wrapper around a list of LessonListBean rows; getItems returns the stored list itself,
 * or null when none was set.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

import java.util.List;

public class LessonListDataBean extends BaseResponse {


    private List<LessonListBean> items;

    public List<LessonListBean> getItems() {
        return items;
    }

    public void setItems(List<LessonListBean> items) {
        this.items = items;
    }
}
