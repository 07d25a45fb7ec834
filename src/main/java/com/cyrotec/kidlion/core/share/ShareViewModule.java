/*
 * Starts share-info requests through a ShareRepository wired to this view model's data and error
 * LiveData; each getShare call sends a new request.
 */
package com.cyrotec.kidlion.core.share;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetShareRespBean;

public class ShareViewModule extends BaseViewModel<GetShareRespBean> {

    private final ShareRepository repository;

    public ShareViewModule() {
        repository = new ShareRepository(getErrorData(), getData());
    }

    public void getShare() {
        repository.getShare();

    }
}
