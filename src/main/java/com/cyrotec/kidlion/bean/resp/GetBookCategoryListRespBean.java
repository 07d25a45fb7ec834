/*
 * Extends BaseResponse with a GetBookCategoryData field named data; getData returns whatever
 * setData last stored, null if it never ran.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetBookCategoryData;

public class GetBookCategoryListRespBean extends BaseResponse {

    private GetBookCategoryData data;

    public GetBookCategoryData getData() {
        return data;
    }

    public void setData(GetBookCategoryData data) {
        this.data = data;
    }
}
