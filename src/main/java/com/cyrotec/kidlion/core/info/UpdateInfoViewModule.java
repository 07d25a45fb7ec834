/*
 * Builds an UpdateInfoRepository around this ViewModel's error and data LiveData, so updateInfo
 * only starts the request and its outcome arrives later on getData() or getErrorData().
 */
package com.cyrotec.kidlion.core.info;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.info.body.UpdateInfoBody;

public class UpdateInfoViewModule extends BaseViewModel<BaseResponse> {
    private final UpdateInfoRepository updateInfoRepository;

    public UpdateInfoViewModule() {
        this.updateInfoRepository = new UpdateInfoRepository(this.getErrorData(), this.getData());
    }

    public void updateInfo(UpdateInfoBody body){
        updateInfoRepository.updateInfo(body);
    }

}
