/*
 * Requests an upload token for the UI. The repository is built from this view model's own
 * LiveData, so its token reply or error message shows up in getData or getErrorData.
 */
package com.cyrotec.kidlion.core.upload;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.UploadTokenRespBean;
import com.cyrotec.kidlion.core.upload.boby.UploadTokenBody;

public class UploadTokenViewModule extends BaseViewModel<UploadTokenRespBean> {


    private final UploadTokenRepository repository;

    public UploadTokenViewModule() {
        repository = new UploadTokenRepository(getErrorData(), getData());
    }

    /**
     * 上传文件获取Upload Token
     */
    public void getUploanToken(UploadTokenBody uploadTokenBody) {

        repository.getUploanToken(uploadTokenBody);

    }

}
