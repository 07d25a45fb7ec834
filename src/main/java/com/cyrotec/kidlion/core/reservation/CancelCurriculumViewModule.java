/*
 * BaseViewModel subclass that forwards cancel requests to a repository wired to this model's own
 * error and data LiveData, so results surface here.
 */
package com.cyrotec.kidlion.core.reservation;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.reservation.boby.CancelCurriculumBody;

public class CancelCurriculumViewModule extends BaseViewModel<BaseResponse> {

	private final CancelCurriculumRepository repository = new CancelCurriculumRepository(
			getErrorData(), getData());

	public void cancelCurriculum(CancelCurriculumBody cancelCurriculumBody) {
		repository.cancelCurriculum(cancelCurriculumBody);
	}
}
