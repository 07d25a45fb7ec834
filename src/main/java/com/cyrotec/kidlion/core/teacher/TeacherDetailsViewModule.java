/*
 * Gives a screen one entry point for teacher details. The repository writes straight into this
 * view model's getData and getErrorData, so observers of those see each result of every request.
 */
package com.cyrotec.kidlion.core.teacher;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetTeacherDetailsRespBean;
import com.cyrotec.kidlion.core.teacher.boby.TeacherDetailsBody;

public class TeacherDetailsViewModule extends BaseViewModel<GetTeacherDetailsRespBean> {

    private final TeacherDetailsRepository repository;

    public TeacherDetailsViewModule() {
        repository = new TeacherDetailsRepository(getErrorData(), getData());
    }

    public void getTeacherDetailsList(TeacherDetailsBody body) {
        repository.getTeacherDetailsList(body);
    }
}
