/*
 * Provides one lazily created, process-wide thread pool for running tasks in the background.
 * release shuts it down and clears the singleton, so a later getInstance builds a fresh pool.
 */
package app.location;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理
 */
public class TaskExecutor {
    public BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
    public ExecutorService executor = null;

    public static volatile TaskExecutor instance;

    public TaskExecutor() {
        // Core size is the processor count and the maximum is double that. Because the queue is
        // unbounded, extra tasks wait in the queue instead of starting threads past the core
        // count.
        int numThreads = Runtime.getRuntime().availableProcessors();
        // 实例执行器
        executor = new ThreadPoolExecutor(numThreads, numThreads * 2, 1, TimeUnit.SECONDS,
                taskQueue, new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * Double-checked locking on the volatile field builds at most one instance.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }

        return instance;
    }

    /**
     * shutdownNow interrupts running tasks and discards queued ones.
     */
    public static void release() {
        if (instance != null) {
            synchronized (TaskExecutor.class) {
                if (instance != null) {
                    instance.executor.shutdownNow();
                    instance.executor = null;
                    instance = null;
                }
            }
        }
    }

    /**
     * The executor is read once into a local; after release it is null and the task is dropped
     * without error.
     */
    public final void execute(Runnable task) {
        Executor currentExecutor = executor;
        if (currentExecutor != null) {
            currentExecutor.execute(task);
        }
    }
}
