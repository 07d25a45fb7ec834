/*
 * BaseViewModel subclass exposing both lesson-list requests; each call delegates to one repository
 * bound to this model's LiveData, so both result kinds arrive through the same getData() holder.
 */
package com.cyrotec.kidlion.core.reservation;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.LessonListRespBean;
import com.cyrotec.kidlion.core.reservation.boby.LessonBody;

public class CourseViewModule extends BaseViewModel<LessonListRespBean> {

    private final CourseListRepository repository = new CourseListRepository(
            getErrorData(), getData());

    public void getLessonList(LessonBody lessonBody) {
        repository.getLessonList(lessonBody);
    }
    public void getLessonFinishList(LessonBody lessonBody) {
        repository.getLessonFinishList(lessonBody);
    }
}
