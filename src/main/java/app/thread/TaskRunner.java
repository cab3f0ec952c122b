/*
 * Gives static entry points for running work on a shared cached thread pool, on the main thread,
 * or on either after a delay. Delayed background work waits on one shared Timer thread and is
 * handed to the pool when the delay expires. Main-thread work goes through a Handler bound to the
 * main Looper, directly or with a delay.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *  Android 线程调度器
 *
 */
public class TaskRunner {
    /**
     * The null EmptyTag only selects the overload that delegates to the no-argument constructor.
     */
    public static final Executor mainThreadExecutor = new MainThreadExecutor(null);
    //根据任务数量进行扩容
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
    //定时器
    public static final Timer scheduler = new Timer();

    public static void executeBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    public static void executeBackgroundDelayed(final Runnable runnable, long delayMillis) {
        // The Timer thread only waits; the task itself runs on the pool, so a slow task does not
        // hold up other scheduled tasks.
        scheduler.schedule(new TimerTask() {
            @Override
            public void run() {
                backgroundExecutor.execute(runnable);
            }
        }, delayMillis);
    }

    public static void executeMainThread(Runnable runnable)
    {
        mainThreadExecutor.execute(runnable);
    }

    public static void executeMainThreadDelayed(Runnable runnable, long delayMillis) {
        // postDelayed exists only on MainThreadExecutor, hence the type check and cast.
        if (mainThreadExecutor instanceof MainThreadExecutor) {
            ((MainThreadExecutor) mainThreadExecutor).postDelayed(runnable, delayMillis);
        }
    }


    public static class MainThreadExecutor implements Executor{
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {}

        public MainThreadExecutor(EmptyTag tag) {
            this();
        }

        @Override
        public void execute(@NonNull Runnable command) {
          // On the main thread the command runs immediately and synchronously; from any other
          // thread it is queued on the main Looper and runs later.
          if (Looper.getMainLooper() == Looper.myLooper()) {
              command.run();
          }else {
              mainHandler.post(command);
          }
        }
        public void postDelayed(@NonNull Runnable runnable, long delay) {
            // Negative delays are clamped to zero, so the task is simply posted for a later turn
            // of the main loop.
            if (delay < 0) delay = 0;
            if (mainHandler != null) mainHandler.postDelayed(runnable, delay);
        }
    }
}
