/*
 * Exposes RTC token fetching to the UI. Results arrive in this view model's getData and
 * getErrorData, which the repository writes directly.
 */
package com.cyrotec.kidlion.core.token;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.RtcTokenRespBean;
import com.cyrotec.kidlion.core.token.boby.TokenGetBody;

public class TokenViewModule extends BaseViewModel<RtcTokenRespBean> {


    private final TokenRepository repository;

    public TokenViewModule() {
        repository = new TokenRepository(getErrorData(), getData());
    }

    public void getToken(TokenGetBody tokenGetBody) {

        repository.getRtcToken(tokenGetBody);

    }

}
