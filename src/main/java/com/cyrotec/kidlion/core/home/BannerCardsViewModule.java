/*
 * Backs the small-card UI: the constructor binds a BannerCardsRepository to the LiveData from
 * getErrorData and getData, and getCards only delegates to it.
 */
package com.cyrotec.kidlion.core.home;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetBannerCardsListRespBean;

public class BannerCardsViewModule extends BaseViewModel<GetBannerCardsListRespBean> {
    private final BannerCardsRepository repository;

    public BannerCardsViewModule() {
        repository = new BannerCardsRepository(getErrorData(), getData());
    }

    public void getCards() {
        repository.getCards();
    }

}
