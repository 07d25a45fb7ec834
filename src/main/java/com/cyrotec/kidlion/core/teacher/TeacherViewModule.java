/*
 * Passes teacher list requests to a TeacherRepository bound to this view model's own data and
 * error LiveData, so results appear there; the repository is created once per view model.
 */
package com.cyrotec.kidlion.core.teacher;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetTeacherListRespBean;
import com.cyrotec.kidlion.core.teacher.boby.TeacherBody;

public class TeacherViewModule extends BaseViewModel<GetTeacherListRespBean> {

    private final TeacherRepository repository;

    public TeacherViewModule() {
        repository = new TeacherRepository(getErrorData(), getData());
    }

    public void getTeacherList(TeacherBody body) {
        repository.getTeacherList(body);
    }
}
