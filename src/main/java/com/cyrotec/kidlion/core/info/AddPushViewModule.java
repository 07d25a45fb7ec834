/*
 * Passes this ViewModel's own error and data LiveData into a single AddPushRepository, so every
 * addPush call reports back on getErrorData() and getData().
 */
package com.cyrotec.kidlion.core.info;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.info.body.AddPushBody;

public class AddPushViewModule extends BaseViewModel<BaseResponse> {
    private final AddPushRepository addPushRepository;

    public AddPushViewModule() {
        this.addPushRepository = new AddPushRepository(this.getErrorData(), this.getData());
    }

    public void addPush(AddPushBody body){
        addPushRepository.addPush(body);
    }

}
