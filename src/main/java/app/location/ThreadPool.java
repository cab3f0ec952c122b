/*
 * Runs four daemon threads, the first executing runnable1 and the other three all sharing
 * runnable2.
 */
package app.location;

public final class ThreadPool {

    public Thread[] threads = new Thread[4];

    public ThreadPool(Runnable runnable1, Runnable runnable2) {
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                threads[0] = new Thread(runnable1);
            } else {
                threads[i] = new Thread(runnable2);
            }
        }
    }

    public final void start() {
        try {
            // Threads start in array order; if one fails, the error is logged and the ones after
            // it are not started.
            for (Thread t : threads) {
                t.setDaemon(true);
                t.start();
            }
        } catch (Throwable e) {
            AppLogger.logError(e, "ThreadPool", "start");
        }
    }

    public final void stop() {
        if (threads == null) {
            return;
        }
        // Interrupting only signals each thread, then the array is dropped. A second stop returns
        // early, while start after stop fails on the null array and is only logged.
        for (int i = 0, len = threads.length; i < len; ++i) {
            threads[i].interrupt();
            threads[i] = null;
        }
        threads = null;
    }
}
