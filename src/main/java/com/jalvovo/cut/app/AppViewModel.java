package com.jalvovo.cut.app;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Process-wide state. copyRes is the state of the built-in resource copy: -1 not copied yet,
 * 0 copying, 1 ready, 2 failed.
 */
public class AppViewModel extends ViewModel {
    public final MutableLiveData<Integer> copyRes = new MutableLiveData<>(-1);
}
