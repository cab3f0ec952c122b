/*
 * Adds named setters to MutableLiveData. setData needs the main thread, postData works from any
 * thread, and updateValue, with its alias update, picks between the two.
 */
package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class StateLiveData<T> : MutableLiveData<T>() {

    fun setData(value: T) {
        setValue(value)
    }

    fun postData(value: T) {
        postValue(value)
    }

    /**
     * Sets the value at once on the main thread, otherwise posts it.
     */
    fun updateValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun update(value: T) {
        updateValue(value)
    }
}
