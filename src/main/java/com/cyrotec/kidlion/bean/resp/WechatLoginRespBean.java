/*
 * Adds a WechatUserInfoBean data field to BaseResponse; getData returns the reference setData
 * stored, or null before any call.
 */
package com.cyrotec.kidlion.bean.resp;

import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.bean.WechatUserInfoBean;

public class WechatLoginRespBean extends BaseResponse {

    private WechatUserInfoBean data;

    public WechatUserInfoBean getData() {
        return data;
    }

    public void setData(WechatUserInfoBean data) {
        this.data = data;
    }
}
