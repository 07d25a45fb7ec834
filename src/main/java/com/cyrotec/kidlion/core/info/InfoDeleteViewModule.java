/*
 * Creates one InfoDeleteRepository bound to this ViewModel's error and data LiveData; infoDelete
 * forwards the body, and the results surface through getData() or getErrorData().
 */
package com.cyrotec.kidlion.core.info;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.info.body.InfoDeleteBody;

public class InfoDeleteViewModule extends BaseViewModel<BaseResponse> {
    private final InfoDeleteRepository repository;

    public InfoDeleteViewModule() {
        this.repository = new InfoDeleteRepository(this.getErrorData(), this.getData());
    }

    public void infoDelete(InfoDeleteBody body) {
        repository.infoDelete(body);
    }

}
