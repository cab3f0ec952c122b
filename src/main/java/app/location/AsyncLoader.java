/*
 * Runs two background loops over one shared BlockingBuffer. The network loop takes batches with
 * take(false), passes them to the subclass's requestData and refills the buffer with the result.
 * The cache loop takes with take(true), passes the batch to processCache and refills only when the
 * cache flag is enabled. Both loops register their threads in the shared threads vector and
 * continue while the volatile running flag is true, owner is non-null and the thread is not
 * interrupted. startWorker or onFailure start both runnables on a ThreadPool; stopThreads clears
 * running, interrupts the registered threads and stops the pool, and onStart also closes and
 * clears the buffer and drops the runnables and owner.
 */
package app.location;

import com.amap.api.col.tile.OooOOO0_2;
import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.MapsInitializer;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 异步数据加载处理器。
 * <p>
 * 使用双线程模式<br>
 * {@code TaskRunDownLoad}用于处理数据请求<br>
 * {@code TaskRunCach}用于处理缓存刷新<br>
 * 使用{@link app.location.BlockingBuffer}缓存任务。
 * </p>
 */
public abstract class AsyncLoader<T, V> extends Listener {
    // 运行标志
    public volatile boolean running = true;
    // 处理线程池
    public ThreadPool worker;
    // 已启动的处理线程
    public Vector<Thread> threads = null;
    // 缓存数据的对象
    public BlockingBuffer<T> dataCache = null;

    // 数据请求执行对象
    public Runnable networkTask = new Runnable() {
        // Names the thread and adds it to threads so that stopThreads can interrupt it. Any
        // Throwable that escapes the loop is logged and ends only this thread.
        @Override
        public void run() {
            Thread thread = Thread.currentThread();
            String name = "TaskRunDownLoad";
            if (thread != null) {
                thread.setName(name);
            }
            try {
                if (threads != null) {
                    threads.add(thread);
                }
                ArrayList<T> datas = null;
                ArrayList<T> requestResult = null;
                while (running && !(Thread.interrupted())) {
                    // onStart sets owner to null. Clearing running here makes this loop and the
                    // cache loop exit at their next condition check.
                    if (owner == null) {
                        running = false;
                        continue;
                    }
                    // While MapsInitializer reports networking disabled, the loop polls every 200
                    // ms and takes nothing from the buffer, so queued items stay queued.
                    boolean isNetworkEnable = MapsInitializer.getNetworkEnable();
                    if (!isNetworkEnable) {
                        try {
                            if (!Thread.interrupted()) {
                                Thread.sleep(200);
                            }
                            continue;
                        } catch (InterruptedException e) {
                            // Catching InterruptedException clears the interrupt flag, so it is
                            // set again here; the while condition then sees it and the loop ends.
                            Thread.currentThread().interrupt();
                            continue;
                        } catch (Exception e) {

                            AppLogger.logError(e, "AsyncServer", "run");

                            Thread.currentThread().interrupt();
                            continue;

                        }
                    }
                    if (dataCache != null) {
                        // The network loop passes false here, while the cache loop passes true to
                        // the same dataCache.
                        datas = dataCache.take(false);

                    }
                    // An empty batch restarts the loop at once and skips the 50 ms pause. A null
                    // batch falls through to the pause instead.
                    if (datas != null && datas.size() == 0) {
                        continue;
                    }
                    // running is checked again after the take, because stopThreads may have
                    // cleared it while take was in progress.
                    if (!running) {
                        return;
                    }
                    if (datas != null) {
                        if (!running) {
                            return;
                        }
                        if (owner == null) {
                            continue;
                        }
                        try {
                            // requestData is the subclass hook. An AMapException is logged and the
                            // loop carries on with its next batch.
                            requestResult = requestData(datas);
                        } catch (AMapException e) {
                            AppLogger.logError(e, "AsyncServer", "run");
                        }
                        if (requestResult != null) {
                            if (dataCache != null) {
                                // Non-null results are put back into the shared buffer; a null
                                // result adds nothing.
                                dataCache.refill(requestResult, false);
                            }
                        }

                    }

                    if (!(running) || Thread.interrupted()) {
                        continue;
                    }
                    try {
                        // The pause between batches keeps an idle loop from spinning. An interrupt
                        // during the sleep is flagged again so the loop condition can stop it.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();

                    } catch (Exception e) {
                        AppLogger.logError(e, "AsyncServer", "run");

                    }

                }

            } catch (Throwable localThrowable2) {

                // Any other failure ends this thread after logging. running is left unchanged, so
                // the cache loop keeps going.
                AppLogger.logError(localThrowable2, "AsyncServer", "run");

            }
        }
    };

    // 刷新处理执行对象
    public Runnable cacheTask = new Runnable() {
        @Override
        public void run() {
            // Mirrors networkTask but ignores the network switch, and registers the thread only
            // when it is non-null.
            Thread thread = Thread.currentThread();
            String name = "TaskRunCach";
            if (thread != null) {
                thread.setName(name);
            }
            try {
                if ((threads != null) && (thread != null)) {
                    threads.add(thread);

                }
                ArrayList<T> datas = null;
                ArrayList<T> cacheDatas = null;
                while (running && !(Thread.interrupted())) {
                    // This is the same owner check as in the network loop; a released loader stops
                    // both loops.
                    if (owner == null) {
                        running = false;
                        continue;
                    }
                    if (dataCache != null) {
                        // This loop takes from the buffer with argument true.
                        datas = dataCache.take(true);

                    }
                    if ((datas != null) && (datas.size() == 0)) {
                        continue;
                    }
                    if (!(running)) {
                        return;
                    }
                    try {
                        // datas can still be null here (no buffer, or take returned null), so
                        // processCache must accept null. Anything it throws is logged rather than
                        // ending the loop.
                        cacheDatas = processCache(datas);

                    } catch (Throwable localException1) {
                        AppLogger.logError(localException1, "AsyncServer",
                                "run");


                    }
                    // Results are written back only when AppLogger.isEnabled reports
                    // GlobalConfig.CACHE_ENABLED; otherwise they are discarded.
                    if ((cacheDatas != null)
                            && (dataCache != null)
                            && (AppLogger.isEnabled(GlobalConfig.CACHE_ENABLED))) {
                        dataCache.refill(cacheDatas, false);

                    }
                    if ((running) && !(Thread.interrupted())) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();

                        } catch (Throwable el) {
                            AppLogger.logError(el, "AsyncServer", "run");

                        }
                    }
                }
            } catch (Throwable localThrowable2) {

                AppLogger.logError(localThrowable2, "AsyncServer", "run");

            }
        }
    };

    /**
     * The controller is handed to Listener. No thread starts until startWorker or onFailure is
     * called.
     */
    public AsyncLoader(OooOOO0_2 paramController) {
        super(paramController);
    }

    /**
     * 释放资源
     * <p>
     * 关闭缓存对象，停止处理线程，然后清空缓存并释放引用。
     * </p>
     */
    @Override
    public void onStart() {
        // The buffer is closed before stopThreads and cleared after it, so the loops are stopped
        // before the buffer is emptied.
        if (dataCache != null) {
            dataCache.close();

        }
        stopThreads();

        if (dataCache != null) {
            dataCache.clear();

        }
        // With owner null, any loop that is still running clears running at its next owner check
        // and exits.
        dataCache = null;
        cacheTask = null;
        networkTask = null;
        owner = null;
    }

    /**
     * 成功结果的通知事件处理。
     * <p>
     * 调用父类处理后停止所有处理线程。
     * </p>
     */
    @Override
    public final void onSuccess() {
        // After a success, stopThreads leaves running false and threads and worker null, which is
        // the state in which onFailure can start the loops again.
        super.onSuccess();
        stopThreads();

    }

    /**
     * 失败结果的通知事件处理。
     * <p>
     * 如果尚未运行，则置为运行状态<br>
     * 然后创建处理线程<br>
     * </p>
     */
    @Override
    public final void onFailure() {
        // running starts true, so this returns at once until stopThreads has cleared it. For
        // example, after onSuccess the flag is false, so a failure sets it back, creates a new
        // thread list and starts a new ThreadPool with both runnables.
        if (running) {
            return;
        }
        running = true;

        if (threads == null) {
            threads = new Vector<Thread>();
        }

        if (worker == null) {
            worker = new ThreadPool(cacheTask, networkTask);
            worker.start();
        }
    }

    /**
     * 在子类中实现具体的数据请求
     */
    public abstract ArrayList<T> requestData(ArrayList<T> paramArrayList) throws AMapException;

    /**
     * 启动处理线程
     */
    public final void startWorker() {
        // Unlike onFailure, this leaves running untouched and always builds a new ThreadPool.
        // running must already be true, as it is initially, or both loops end at their first
        // check.
        if (threads == null) {
            threads = new Vector<Thread>();
        }
        worker = new ThreadPool(cacheTask, networkTask);
        worker.start();
    }

    /**
     * 在子类中实现具体的处理缓存数据的操作
     */
    public abstract ArrayList<T> processCache(
            ArrayList<T> paramArrayList) throws AMapException;

    /**
     * 关闭相关资源
     */
    public final void stopThreads() {
        try {
            // running is cleared first so every loop exits at its next check, even one that never
            // sees its interrupt.
            running = false;
            if (threads != null) {
                // j is the size on entry, and each pass reads index 0 and removes it after
                // interrupting. With three threads, the passes handle the entries that were at
                // positions 0, 1 and 2 in turn.
                int j = threads.size();
                for (int i = 0; i < j; i++) {
                    Thread thread = threads.get(0);
                    if (thread != null) {
                        thread.interrupt();
                        threads.remove(0);
                    }
                }
                // The list is dropped even if an entry was left in it.
                threads = null;
            }
            if (worker != null) {
                // The pool is stopped and released; a later startWorker or onFailure creates a new
                // one.
                worker.stop();
                worker = null;
            }
        } catch (Throwable localThread) {
            // Failures while stopping are logged, not rethrown, so callers such as onStart go on
            // to release the rest.
            AppLogger.logError(localThread, "AsyncServer", "stopThreads");
        }
    }
}
