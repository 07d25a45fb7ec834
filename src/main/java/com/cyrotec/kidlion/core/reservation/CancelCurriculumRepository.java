/*
 * Sends a signed request to cancel a curriculum lesson and routes the reply into the two LiveData
 * holders inherited from BaseRepository. cancelCurriculum builds a nonce, a timestamp and a
 * signature, then issues the call through the IReservationService proxy and subscribes an observer
 * that runs on the main thread. A reply whose isOk() is true goes to mData. A reply that is not
 * ok, or a thrown error, goes to mErrorData, and thrown errors are also passed to LoginManager.
 */
package com.cyrotec.kidlion.core.reservation;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.BaseResponse;
import com.obvarel.commonlib.b.TextValue;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.ErrorMessages;
import com.obvarel.commonlib.utils.Logger;
import com.cyrotec.kidlion.core.http.IReservationService;
import com.cyrotec.kidlion.core.login.LoginManager;
import com.cyrotec.kidlion.core.reservation.boby.CancelCurriculumBody;
import com.cyrotec.kidlion.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CancelCurriculumRepository extends BaseRepository<BaseResponse> {

	public CancelCurriculumRepository(MutableLiveData<TextValue> errorData, MutableLiveData<BaseResponse> data) {
		super(errorData, data);
	}

	public void cancelCurriculum(CancelCurriculumBody cancelCurriculumBody) {
		int nonce = Utils.getRandomNumber();
		int timestamp = Utils.getTimestamp();
		String path = "/curriculum/user/lesson/cancel";
		// The signed string joins nonce, timestamp and path with colons; for example, nonce 42 and
		// timestamp 1000 give "42:1000:/curriculum/user/lesson/cancel". The path itself is not
		// passed to the service call.
		String signature = Utils.stringToMD5(nonce + ":" + timestamp + ":" + path);
		// The request runs on the IO scheduler while callbacks move to the main thread, which
		// LiveData.setValue requires.
		RetrofitClient.getInstance().create2(IReservationService.class).cancelCurriculum(nonce, timestamp, signature, cancelCurriculumBody).subscribeOn(
						Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
				new Observer<BaseResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
						Logger.debug(
								CancelCurriculumRepository.class.getSimpleName(), "login onSubscribe result=" + d);
					}

					@Override
					public void onNext(BaseResponse result) {
						Logger.debug(
								CancelCurriculumRepository.class.getSimpleName(), "login onNext result=" + result);
						if (result.isOk()) {
							mData.setValue(result);
						} else {
							mErrorData.setValue(TextValue.fromText(result.getMsg()));
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						mErrorData.setValue(TextValue.fromText(ErrorMessages.getErrorMessage(e)));
						// The same error text goes to both the error LiveData and
						// LoginManager.loginFail.
						LoginManager.getInstance().loginFail(ErrorMessages.getErrorMessage(e));
					}

					@Override
					public void onComplete() {
						Logger.debug(
								CancelCurriculumRepository.class.getSimpleName(), "login onComplete");
					}
				});
	}
}
