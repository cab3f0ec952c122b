/*
 * Drives a fixed-step frame animation on the main thread. start posts a tick runnable to a
 * main-looper Handler. Each tick adds frameDelay to elapsed, then calls onUpdate and reposts
 * itself while running stays true. When running goes false, through cancel or through elapsed
 * passing duration, the tick drops the handler and calls onEnd if the ended flag is set, otherwise
 * onCancel.
 */
package app.location;

import android.os.Handler;
import android.os.Looper;

public abstract class Animation {
    // total duration in ms, -1 runs without limit
    public int duration;
    public int frameDelay;
    public Handler handler = null;
    public boolean ended = true;
    /**
     * Counts frames times frameDelay, not wall-clock time; a slow frame still advances it by
     * exactly frameDelay.
     */
    public int elapsed = 0;
    public boolean running = false;
    public Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {
            advance(Animation.this);
            // The finishing branch runs only once, because it posts nothing further and nulls the
            // handler.
            if (!Animation.this.isRunning()) {
                if (getHandler(Animation.this) != null) {
                    getHandler(Animation.this).removeCallbacks(this);
                }

                clearHandler(Animation.this);
                if (isEnded(Animation.this)) {
                    Animation.this.onEnd();
                } else {
                    Animation.this.onCancel();
                }

            } else {
                long frameTime = System.currentTimeMillis();
                Animation.this.onUpdate();
                // The next tick is posted before the sleep, so it runs right after this one
                // returns from sleeping.
                scheduleTick(Animation.this);
                frameTime = System.currentTimeMillis() - frameTime;
                // Pads each frame to frameDelay ms by sleeping on the handler's thread; a frame
                // that already took that long returns at once.
                if(frameTime >= (long)Animation.this.frameDelay) {
                    return;
                }else{
                    try {
                        Thread.sleep((long)Animation.this.frameDelay - frameTime);
                    } catch (InterruptedException e) {
                        AppLogger.logException(e, "AnimBase", "run");
                    }
                }

            }
        }
    };

    public Animation(int duration, int frameDelay) {
        this.duration = duration;
        this.frameDelay = frameDelay;
    }

    public static boolean isEnded(Animation animation) {
        return animation.ended;
    }

    public static void advance(Animation animation) {
        animation.updateElapsed();
    }

    public static Handler getHandler(Animation animation) {
        return animation.handler;
    }

    public static Handler clearHandler(Animation animation) {
        animation.handler = null;
        return null;
    }

    public static void scheduleTick(Animation animation) {
        animation.postTick();
    }

    public final void postTick() {
        if (this.handler != null) {
            this.handler.post(this.tickRunnable);
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public final void start() {
        // Calling start while running keeps the elapsed time and posts nothing.
        if (!this.isRunning()) {
            if (this.handler != null) {
                this.handler.removeCallbacks(this.tickRunnable);
            }
            // Binding to the main looper makes every tick, and every onUpdate, onEnd and onCancel
            // call, run on the main thread.
            this.handler = new Handler(Looper.getMainLooper());
            this.running = true;
            this.ended = false;
            this.elapsed = 0;
            this.postTick();
        }
    }

    public final void startImmediately() {
        com.amap.api.col._2sl.w.OooO00o().OooO0OO();
        this.stop();
        // Runs one tick synchronously with running already false, so it goes straight to
        // finishing: onEnd if ended is set, including by this tick's own elapsed step, otherwise
        // onCancel.
        this.tickRunnable.run();
    }

    public final void cancel() {
        // Only clears the flag; the next posted tick reports onCancel, or onEnd if that tick's
        // step passes duration.
        this.running = false;
    }

    private void stop() {
        this.running = false;
    }

    public abstract void onUpdate();

    public abstract void onCancel();

    public abstract void onEnd();

    public final void markEnded() {
        this.ended = true;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void updateElapsed() {
        this.elapsed += this.frameDelay;
        // Stopping needs elapsed strictly above duration: with duration 300 and frameDelay 100,
        // ticks reach 100, 200 and 300 with onUpdate each, and the fourth tick (400) calls onEnd.
        if(this.duration != -1 && this.elapsed > this.duration) {
            this.stop();
            this.markEnded();
        }
    }

}
