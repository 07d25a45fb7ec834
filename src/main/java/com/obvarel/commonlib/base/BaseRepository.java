package com.obvarel.commonlib.base;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.b.TextValue;

/**
 * A repository posts its replies to its view model's LiveData.
 */
public class BaseRepository<T> {
    protected final MutableLiveData<TextValue> mErrorData;
    protected final MutableLiveData<T> mData;

    public BaseRepository(MutableLiveData<TextValue> errorData, MutableLiveData<T> data) {
        this.mErrorData = errorData;
        this.mData = data;
    }
}
