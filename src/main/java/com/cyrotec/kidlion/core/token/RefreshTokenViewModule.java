/*
 * Exposes token refresh to the UI. The repository is built from this view model's own error and
 * data LiveData, so its results appear in getErrorData and getData.
 */
package com.cyrotec.kidlion.core.token;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.RefreshTokenRespBean;
import com.cyrotec.kidlion.core.token.boby.RefreshTokenBody;

public class RefreshTokenViewModule extends BaseViewModel<RefreshTokenRespBean> {


    private final RefreshTokenRepository repository;

    public RefreshTokenViewModule() {
        repository = new RefreshTokenRepository(getErrorData(), getData());
    }

    /**
     * 刷新Token
     */
    public void getRefreshToken(RefreshTokenBody refreshTokenBody) {

        repository.getRefreshToken(refreshTokenBody);

    }

}
