/*
 * Keeps the Application given at construction and returns it cast to whatever Application subtype
 * the caller requests.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * 持有Application的ViewModel。
 */
@SuppressLint("StaticFieldLeak")
public open class AppViewModel(private val application: Application) : ViewModel() {
    public open fun <T : Application> getApplication(): T {

        return application as T
    }
}
