/*
 * Decides whether a path is playable by asking MediaPlayer to prepare it; paths without a listed
 * media extension pass without a check. check prepares synchronously and reports the result to a
 * callback. checkSync returns the result directly and waits for an AtomicBoolean that the
 * listeners or a direct prepare set, giving up after TIMEOUT_MS.
 */
package app.util3

import android.media.MediaPlayer
import android.os.Looper
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

class MediaChecker {

    companion object {
        /**
         * 30000 ms, the longest checkSync polls for a listener result.
         */
        private const val TIMEOUT_MS = 30*1000

        private val MEDIA_EXTENSIONS = arrayOf(
            ".mp3", ".aac", ".wav",
            ".mp4", ".flv", ".mkv",
            ".m4v", ".mov", ".avi",
            ".3gp")

        @JvmStatic
        fun check(path: String, callback: (Boolean) -> Unit) {

            // Paths without a known media extension are accepted as they are
            if (!FileExtensions.hasAnyExt(path, MEDIA_EXTENSIONS)) {
                callback(true)
                return
            }

            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setOnErrorListener { _, what, extra ->
                    Log.w("MediaChecker", "simpleCheck onError: $what, $extra")
                    callback(false)
                    mediaPlayer.release()
                    false
                }
                mediaPlayer.setOnPreparedListener {
                    Log.d("MediaChecker", "simpleCheck: prepared")
                    callback(true)
                    mediaPlayer.release()
                }
                mediaPlayer.setDataSource(path)
                mediaPlayer.prepare()
            } catch (e: Throwable) {
                e.printStackTrace()
                callback(false)
                mediaPlayer.release()
            }

        }

        @JvmStatic
        fun checkSync(path: String) : Boolean {

            if (!FileExtensions.hasAnyExt(path, MEDIA_EXTENSIONS)) {
                return true
            }

            val mediaPlayer = MediaPlayer()
            var ret = false
            try {
                val hasRes = AtomicBoolean(false)
                mediaPlayer.setOnErrorListener { _, what, extra ->
                    Log.w("MediaChecker", "simpleCheckSync onError: $what, $extra")
                    // ret starts as false, so any error leaves the result false whatever the error
                    // code is.
                    if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                        ret = false
                    }
                    hasRes.set(true)
                    mediaPlayer.release()
                    false
                }
                mediaPlayer.setOnPreparedListener {
                    Log.d("MediaChecker", "simpleCheckSync: prepared")
                    ret = true
                    hasRes.set(true)
                    mediaPlayer.release()
                }
                mediaPlayer.setDataSource(path)
                Log.d("MediaChecker", "simpleCheckSync: do prepare")
                // Async prepare lets the loop below enforce the timeout instead of blocking
                // indefinitely. A thread with a looper cannot receive the listeners while
                // polling, so it prepares synchronously instead.
                if (Looper.myLooper() != null) {
                    mediaPlayer.prepare()
                    // Reaching this line means prepare returned without throwing, so the result is
                    // set here instead of waiting for a listener.
                    ret = true
                    hasRes.set(true)
                    mediaPlayer.release()
                } else {
                    mediaPlayer.prepareAsync()
                }
                // Poll until one of the listeners reports or the timeout passes
                val time = System.currentTimeMillis()
                while (!hasRes.get()) {
                    if (System.currentTimeMillis() - time > TIMEOUT_MS) {
                        Log.w("MediaChecker", "simpleCheckSync: timeout")
                        break
                    }
                    // With 20 ms between checks, the 30 s timeout allows about 1500 polls.
                    Thread.sleep(20)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // An interrupted sleep also ends up here and gives false.
                ret = false
                mediaPlayer.release()
            }
            Log.d("MediaChecker", "simpleCheckSync: ret=$ret")
            // After a timeout, ret keeps the value it already had, which is false while no
            // listener has fired.
            return ret
        }

    }
}
