/*
 * Wraps a ReservationBean as the data field of a BaseResponse; getData returns the stored
 * reference, or null before setData.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.ReservationBean;

public class ReservationRespBean extends BaseResponse {

    private ReservationBean data;

    public ReservationBean getData() {
        return data;
    }

    public void setData(ReservationBean data) {
        this.data = data;
    }
}
