package com.obvarel.commonlib.a;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvarel.commonlib.b.TextValue;

/**
 * A screen's view model: one LiveData for the reply and one for the error text. Both exist before
 * a subclass's fields are initialised, so its repositories can be built from them.
 */
public class BaseViewModel<T> extends ViewModel {
    private final MutableLiveData<T> data = new MutableLiveData<>();
    private final MutableLiveData<TextValue> errorData = new MutableLiveData<>();

    public MutableLiveData<T> getData() {
        return data;
    }

    public MutableLiveData<TextValue> getErrorData() {
        return errorData;
    }
}
