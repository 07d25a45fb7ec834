/*
 * Backs the excellent-teacher UI: a BannerTeacherRepository is created in the constructor with the
 * LiveData from getErrorData and getData, and getTeacherExcellentList simply forwards to it.
 */
package com.cyrotec.kidlion.core.home;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetBannerTeacherListRespBean;

public class BannerTeacherViewModule extends BaseViewModel<GetBannerTeacherListRespBean> {
    private final BannerTeacherRepository repository;

    public BannerTeacherViewModule() {
        repository = new BannerTeacherRepository(getErrorData(), getData());
    }

    public void getTeacherExcellentList() {
        repository.getTeacherExcellentList();
    }

}
