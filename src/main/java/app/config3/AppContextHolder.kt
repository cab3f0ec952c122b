/*
 * Keeps the process Application once attach is called and hands it out as app and context; if
 * attach has not run, or was given null, app returns a newly constructed Application.
 */
package app.config3

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

object AppContextHolder {

    @SuppressLint("CONTEXT_LEAK")
    var application: Application? = null
        private set

    val app: Application
        @SuppressLint("CONTEXT_LEAK")
        get() = application ?: Application()

    @JvmStatic
    val context: Context
        @SuppressLint("CONTEXT_LEAK")
        get() = app

    @JvmStatic
    fun getPackageName(): String = context.packageName

    fun attach(application: Application?) {
        this.application = application
    }
}
