/*
 * Forwards userLogReport to a LogRepository built with this view module's error and data LiveData,
 * so the outcome of each report appears there.
 */
package com.cyrotec.kidlion.core.log;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.log.boby.LogBody;

public class LogViewModule extends BaseViewModel<BaseResponse> {

    private final LogRepository userInfoRepository = new LogRepository(getErrorData(), getData());

    public void userLogReport(LogBody body) {

        userInfoRepository.userLogReport(body);

    }

}
