/*
 * Gives the view layer a single call, timeInfoUpdate, which forwards to a repository wired to this
 * view module's own getErrorData() and getData() LiveData, so observers of those receive the
 * result.
 */
package com.cyrotec.kidlion.core.lesson;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.lesson.boby.TimeBody;

public class UserLessonTimeViewModule extends BaseViewModel<BaseResponse> {

    private final UserLessonTimeRepository userTimeInfoRepository = new UserLessonTimeRepository(getErrorData(), getData());

    public void timeInfoUpdate(TimeBody body) {

        userTimeInfoRepository.timeInfoUpdate(body);

    }

}
