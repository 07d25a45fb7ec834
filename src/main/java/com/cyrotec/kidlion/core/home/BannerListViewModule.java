/*
 * Backs the carousel UI: the constructor binds a BannerListRepository to the LiveData from
 * getErrorData and getData, and getBannerList only delegates to it.
 */
package com.cyrotec.kidlion.core.home;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetBannerListRespBean;

public class BannerListViewModule extends BaseViewModel<GetBannerListRespBean> {
    private final BannerListRepository repository;

    public BannerListViewModule() {
        repository = new BannerListRepository(getErrorData(), getData());
    }

    public void getBannerList() {
        repository.getBannerList();
    }

}
