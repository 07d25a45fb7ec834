/*
 * Asks the server whether the app store is reviewing this version and posts the outcome to the two
 * LiveData objects it shares with AppCheckViewModule. A request that completes goes to the data
 * LiveData. A thrown error goes to the error LiveData as readable text.
 */
package com.cyrotec.kidlion.core.appcheck;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.cyrotec.kidlion.bean.resp.AppCheckRespBean;
import com.cyrotec.kidlion.core.http.IAppCheckService;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Every reply, ok or not, goes to the data LiveData: its callers decide on both.
 */
public class AppCheckRepository extends BaseRepository<AppCheckRespBean> {
    public AppCheckRepository(MutableLiveData<TextValue> errorData, MutableLiveData<AppCheckRespBean> data) {
        super(errorData, data);
    }

    public void getAppCheck() {
        // The sign is the string "nonce:timestamp:path" passed through Utils.stringToMD5; nonce
        // 42, timestamp 1000 give "42:1000:/stu/app/review/check/get". The path must match the
        // service's endpoint for the sign to agree.
        int nonce = Utils.getRandomNumber();
        int timestamp = Utils.getTimestamp();
        String path = "/stu/app/review/check/get";
        String sign = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because LiveData.setValue may only be called from the main thread.
        RetrofitClient.getInstance().create2(IAppCheckService.class).getAppCheck(nonce, timestamp, sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mData::setValue, e -> mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e))));
    }
}
