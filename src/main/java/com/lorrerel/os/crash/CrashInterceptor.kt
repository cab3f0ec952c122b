/*
 * Keeps the main thread alive after an exception escapes a message: postLoop queues a task that
 * re-enters Looper.loop() in an endless loop and catches what it throws. A handler set through
 * setHandler sees each throwable first; if it declines, throwables matched by isRecoverable end
 * the process 100 ms later, and others are printed and dropped.
 */
package com.lorrerel.os.crash

import android.os.Handler
import android.os.Looper
import android.view.InflateException
import app.thread.TaskRunner
import kotlin.system.exitProcess

/**
 * ## 拦截系统的crash信息源并避免应用闪退
 * 拦截全局异常
 */
internal class CrashInterceptor {
    companion object {
        /**
         * One process-wide handler; while it is null, every throwable goes straight to
         * isRecoverable.
         */
        private var uncaughtHandler: UnCaughtExceptionHandler? = null

        interface UnCaughtExceptionHandler {
            fun onHandleException(thr: Throwable?): Boolean
        }

        fun setHandler(handler: UnCaughtExceptionHandler?) {
            uncaughtHandler = handler
        }

        fun postLoop() {
            Handler(Looper.getMainLooper()).post {
                loopMainLooper()
            }
        }

        private fun loopMainLooper() {
            while (true) {
                try {
                    // Runs inside the posted message, so it dispatches all later main-thread
                    // messages; when one throws, loop() unwinds to here and the while loop starts
                    // it again.
                    Looper.loop();
                } catch (e: Throwable) {
                    e.printStackTrace()
                    if (uncaughtHandler?.onHandleException(e) == true) {
                        // handled by the registered handler, keep looping
                    } else if (isRecoverable(e)) {
                        TaskRunner.executeMainThreadDelayed({
                            exitApp()
                        }, 100L)
                    }
                }
            }
        }

        private fun isRecoverable(throwable: Throwable?): Boolean {
            if (throwable == null) {
                return false
            }
            if (throwable is InflateException || throwable is OutOfMemoryError || throwable.message?.contains(
                    "Unable to start activity"
                ) == true || throwable.message?.contains(
                    "Only the original thread that created a view hierarchy can touch its views"
                ) == true
            ) {
                return true
            }
            return false
        }

        private fun exitApp() {
            exitProcess(0)
        }
    }
}
