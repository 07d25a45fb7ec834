/*
 * Binds BaseRepository to LoginCodeRespBean results. It adds no request methods, and its
 * constructor only passes the error and data LiveData up to the base class.
 */
package com.cyrotec.kidlion.core.login;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.b.TextValue;
import com.cyrotec.kidlion.bean.resp.LoginCodeRespBean;

public class LoginCodeRepository extends BaseRepository<LoginCodeRespBean> {
    public LoginCodeRepository(MutableLiveData<TextValue> errorData, MutableLiveData<LoginCodeRespBean> data) {
        super(errorData, data);
    }
}
