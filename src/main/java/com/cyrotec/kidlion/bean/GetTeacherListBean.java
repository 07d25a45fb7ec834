/*
 * Extends BaseResponse with an items list of TeacherTimeListData, which stays null until it is
 * set.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

import java.util.List;

public class GetTeacherListBean extends BaseResponse {

    private List<TeacherTimeListData> items;

    public List<TeacherTimeListData> getItems() {
        return items;
    }

    public void setItems(List<TeacherTimeListData> items) {
        this.items = items;
    }

}
