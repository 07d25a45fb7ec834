/*
 * Extends BaseResponse with an items list of BookCategoryData, which stays null until it is set.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

import java.util.List;

public class GetBookCategoryData extends BaseResponse {

    private List<BookCategoryData> items;

    public List<BookCategoryData> getItems() {
        return items;
    }

    public void setItems(List<BookCategoryData> items) {
        this.items = items;
    }

}
