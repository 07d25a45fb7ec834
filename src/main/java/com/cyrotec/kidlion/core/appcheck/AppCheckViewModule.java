/*
 * Exposes the app-review check to screens, which observe getData and getErrorData; the repository
 * writes straight into those same two LiveData objects.
 */
package com.cyrotec.kidlion.core.appcheck;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.AppCheckRespBean;

public class AppCheckViewModule extends BaseViewModel<AppCheckRespBean> {

    private final AppCheckRepository repository = new AppCheckRepository(getErrorData(), getData());

    /**
     * Whether the app store is reviewing this version.
     */
    public void getAppCheck() {
        repository.getAppCheck();
    }
}
