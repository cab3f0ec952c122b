/*
 * Moves part of startup off the main thread. launchAsync queues one TaskRunner background task
 * that renames its thread and sets up EnvSwitcher while holding the AsyncLauncher class lock.
 * Outside that lock, the task then tries to stop the runtime's finalizer watchdog through
 * reflection, swallowing any failure.
 */
package com.lorrerel.os

import app.thread.TaskRunner

/**
 * 启动类，在异步线程中初始化部分SDK
 */
class AsyncLauncher {

    companion object {

        /**
         * 启动异步线程
         */
        fun launchAsync() {
            // 异步启动，耗时操作
            TaskRunner.executeBackground {
                synchronized(AsyncLauncher::class.java) {
                    Thread.currentThread().name = "app-async-launcher"
                    AppInitializer.initEnvSwitcher()
                }
                disableFinalizer()
            }
        }

        /**
         * 停止 FinalizerWatchdogDaemon：先清空其线程字段，失败时再调用 stop
         */
        fun disableFinalizerWatchdog() {
            try {
                val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")

                val field = clazz.getDeclaredField("INSTANCE")
                field.isAccessible = true

                // INSTANCE is a static field, so it is read with a null receiver.
                val instance = field.get(null)
                try {
                    // getDeclaredField and getDeclaredMethod only find members declared on that
                    // exact class, so the thread field and the stop method are looked up on the
                    // superclass. With no superclass, the method simply returns.
                    val superClass = clazz.superclass ?: return
                    val threadField = superClass.getDeclaredField("thread")
                    threadField.isAccessible = true
                    threadField.set(instance, null)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    try {
                        val superClass = clazz.superclass ?: return
                        val stop = superClass.getDeclaredMethod("stop")
                        stop.isAccessible = true
                        stop.invoke(instance)
                    } catch (t1: Throwable) {
                        t.printStackTrace()
                    }

                }

            } catch (t: Throwable) {
                t.printStackTrace()
            }

        }

        /**
         * 预留
         */
        @Synchronized
        fun placeholder() {
        }

        fun disableFinalizer() {
            disableFinalizerWatchdog()
        }
    }
}
