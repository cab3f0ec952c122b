/*
 * Base ViewModel exposing a loading flag as read-only LiveData, dismissing dialogs in its
 * coroutine scope and running actions behind a trial check.
 */
package com.lorrerel.core.ui.viewmodel

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lib.base.util.ktx.dismissSafely
import com.lorrerel.core.func.TrialProcessor
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Set only by postValue, so callers may toggle it from any thread.
     */
    private val loading = MutableLiveData<Boolean>()

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    fun dismissDialog(dialog: Dialog) {
        viewModelScope.launch {
            dialog.dismissSafely()
        }
    }

    fun checkTrialAndDo(
        activity: Activity,
        doSth: () -> Unit,
        featureName: String? = null,
        pageName: String? = null
    ) {
        // On true the action goes to checkTrial as a callback and is not run here; on false it
        // runs now.
        if (!TrialProcessor.checkTrial(activity, { doSth() }, featureName, pageName)) {
            doSth()
        }
    }

    fun hideLoading() {
        loading.postValue(false)
    }

    fun showLoading() {
        loading.postValue(true)
    }
}
