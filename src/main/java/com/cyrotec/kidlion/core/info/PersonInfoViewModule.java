/*
 * Holds one PersonInfoRepository that writes into this ViewModel's LiveData; getPersonInfo starts
 * a request whose result later appears on getData() or getErrorData().
 */
package com.cyrotec.kidlion.core.info;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetPersonInfoRespBean;

public class PersonInfoViewModule extends BaseViewModel<GetPersonInfoRespBean> {
    private final PersonInfoRepository personInfoRepository;

    public PersonInfoViewModule() {
        this.personInfoRepository = new PersonInfoRepository(this.getErrorData(), this.getData());
    }

    public void getPersonInfo(){
        personInfoRepository.getPersonInfo();
    }
}
