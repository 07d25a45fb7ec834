/*
 * BaseViewModel subclass that forwards cancelLessonInfo to a repository writing into this model's
 * getErrorData() and getData() holders, where observers pick up the result.
 */
package com.cyrotec.kidlion.core.reservation;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.LessonInfoBean;
import com.cyrotec.kidlion.core.reservation.boby.LessonInfoBody;

public class LessonInfoViewModule extends BaseViewModel<LessonInfoBean> {

	private final LessonInfoRepository repository = new LessonInfoRepository(
			getErrorData(), getData());

	public void cancelLessonInfo(LessonInfoBody lessonInfoBody) {
		repository.cancelLessonInfo(lessonInfoBody);
	}
}
