/*
 * Shared helpers for the Robolectric tests. texts() flattens a view tree into its shown, non-empty
 * TextView texts. tap() and waitFor() drive the main looper around clicks and around asynchronous
 * work. The two reset functions use reflection to clear static state in app classes. Tests call
 * them in @Before so state left by an earlier test neither drops taps nor misses lifecycle
 * callbacks.
 */
package com.lorrerel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util3.ClickGuard
import com.lorrerel.os.VisibleObserver
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What a screen shows: the texts of its visible TextViews, in layout order. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Robolectric sets the clock back for each test, while the app's tap guard keeps its last tap time. */
fun resetClickGuard() {
    // setLong with a null receiver works because the field is static.
    ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
}

/** The app's foreground tracker registers with the first Application only, while Robolectric makes a new one for each test: register it with this test's. */
fun resetForegroundTracker() {
    // Nulls the static instance before init(), so init() runs as it would in a fresh process.
    VisibleObserver::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    VisibleObserver.init()
}

/** A tap a second after the last one: the app drops taps that come within 500 ms of another. */
fun tap(v: View) {
    // Advancing the looper clock by one second runs pending work and puts the click past the 500
    // ms guard window.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    v.performClick()
    ShadowLooper.idleMainLooper()
}

/** Runs the main looper until the app's io-thread work (HTTP, Room) has landed and [cond] holds; fails after 10 s. */
fun waitFor(what: String, cond: () -> Boolean) {
    // The deadline uses the wall clock, not the looper clock, because the awaited work runs on
    // real threads; a condition that already holds returns before any sleep.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (cond()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
