/*
 * Extends BaseResponse with one GetPictureBookData data field and implements Serializable. Java
 * serialization of a non-null data therefore requires GetPictureBookData to be serializable too.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.GetPictureBookData;

import java.io.Serializable;

public class GetPictureBookListRespBean extends BaseResponse implements Serializable  {

    private GetPictureBookData data;

    public GetPictureBookData getData() {
        return data;
    }

    public void setData(GetPictureBookData data) {
        this.data = data;
    }
}
