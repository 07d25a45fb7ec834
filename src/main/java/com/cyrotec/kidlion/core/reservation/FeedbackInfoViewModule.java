/*
 * BaseViewModel subclass whose repository is built in a field initializer, which runs after the
 * BaseViewModel constructor, with this model's error and data LiveData as the targets.
 */
package com.cyrotec.kidlion.core.reservation;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.FeednackInfoRespBean;
import com.cyrotec.kidlion.core.reservation.boby.FeedbackInfoBody;

public class FeedbackInfoViewModule extends BaseViewModel<FeednackInfoRespBean> {

	private final FeedbackInfoRepository repository = new FeedbackInfoRepository(
			getErrorData(), getData());

	public void getFeedbackInfo(FeedbackInfoBody feedbackInfoBody) {
		repository.getFeedbackInfo(feedbackInfoBody);
	}
}
