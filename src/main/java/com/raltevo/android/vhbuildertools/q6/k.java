package com.raltevo.android.vhbuildertools.q6;

import androidx.lifecycle.MutableLiveData;

/**
 * androidx lifecycle's MutableLiveData under the name the data bindings read, with its getValue
 * under theirs.
 */
public class k<T> extends MutableLiveData<T> {
    public T d() {
        return getValue();
    }
}
