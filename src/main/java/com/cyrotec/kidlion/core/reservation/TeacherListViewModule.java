/*
 * BaseViewModel subclass offering both teacher-list overloads, with and without a TeacherListBody;
 * each delegates to one repository whose replies land in this model's getData() and getErrorData()
 * holders.
 */
package com.cyrotec.kidlion.core.reservation;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.TeacherListRespBean;
import com.cyrotec.kidlion.core.reservation.boby.TeacherListBody;

public class TeacherListViewModule extends BaseViewModel<TeacherListRespBean> {

    private final TeacherListRepository repository = new TeacherListRepository(
            getErrorData(), getData());

    public void getTeacherList(TeacherListBody teacherListBody) {
        repository.getTeacherList(teacherListBody);
    }
    public void getTeacherList() {
        repository.getTeacherList();
    }
}
