/*
 * Fetches the picture book category list and feeds the result into the caller's LiveData pair:
 * mData on success, mErrorData on any failure. The request is signed with a fresh random number
 * and timestamp. It is subscribed on the IO scheduler and observed on the Android main thread, so
 * both holders are updated with setValue on the main thread. Server-reported failures also go to
 * LoginManager.loginFail, while request errors only produce error text.
 */
package com.cyrotec.kidlion.core.picturebook;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.bean.resp.GetBookCategoryListRespBean;
import com.cyrotec.kidlion.core.http.IPictureBookService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PictureBookCategoryListRepository extends BaseRepository<GetBookCategoryListRespBean> {

    /**
     * The first holder receives error text and the second receives successful responses, matching
     * how the category view model constructs this class.
     */
    public PictureBookCategoryListRepository(MutableLiveData<TextValue> mErrorData, MutableLiveData<GetBookCategoryListRespBean> mData) {
        super(mErrorData, mData);
    }


    public void getCategoryList() {
        // Both values are captured once so that the parameters sent and the signed string agree;
        // with 7 and 500 the MD5 covers "7:500:/picture/book/category/list/get".
        final int randomNumber = Utils.getRandomNumber();
        int timeStamp = Utils.getTimestamp();

        // 签名为 "随机数:时间戳:接口路径" 的 MD5
        RetrofitClient.getInstance().create2(IPictureBookService.class) // create 提供接口方法，传入class提供泛型拿到实例
                .getCategoryList(
                        randomNumber,
                        timeStamp,
                        Utils.stringToMD5(randomNumber + ":" + timeStamp + ":/picture/book/category/list/get")
                ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetBookCategoryListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug(PictureBookCategoryListRepository.class.getSimpleName(), "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(GetBookCategoryListRespBean T) {
                        Logger.debug(PictureBookCategoryListRepository.class.getSimpleName(), "login onNext result=" + T);
                        // Only a response whose isOk() holds reaches mData; observers of mData
                        // never see failed beans.
                        if (T.isOk()) {
                            mData.setValue(T);
                        } else {
                            // Error text comes from the response's msg, and the same message is
                            // passed to loginFail.
                            mErrorData.setValue(TextValue.fromText(T.getMsg()));
                            LoginManager.getInstance().loginFail(T.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors of the request itself skip loginFail and are converted to display
                        // text by ErrorMessages.
                        mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Nothing is published on completion; onNext has already set the value.
                        Logger.debug(PictureBookCategoryListRepository.class.getSimpleName(), "login onComplete");
                    }
                });
    }
}
