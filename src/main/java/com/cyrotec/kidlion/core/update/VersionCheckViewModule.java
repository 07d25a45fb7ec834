/*
 * Starts an app version check for the UI. The repository writes its result and error straight into
 * this view model's getData and getErrorData LiveData.
 */
package com.cyrotec.kidlion.core.update;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.VersionCheckRespBean;
import com.cyrotec.kidlion.core.update.boby.VersionCheckBody;

public class VersionCheckViewModule extends BaseViewModel<VersionCheckRespBean> {


    private final VersionVheckRepository repository;

    public VersionCheckViewModule() {
        repository = new VersionVheckRepository(getErrorData(), getData());
    }

    /**
     * App版本更新检查
     */
    public void versionCheck(VersionCheckBody versionCheckBody) {

        repository.versionCheck(versionCheckBody);

    }

}
