/*
 * Lazily created singleton TaskExecutor that forwards disk-IO work, main-thread posts and
 * main-thread checks to a delegate, which starts as a DefaultTaskExecutor. The two static Executor
 * wrappers fetch the singleton on every execute call, so work always goes through whichever
 * delegate the instance holds at that moment.
 */
package app.executor;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class ExecutorProvider extends TaskExecutor {
    /**
     * Declared volatile so that the unlocked read in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile ExecutorProvider instance;
    private TaskExecutor delegate;
    private TaskExecutor defaultDelegate = new DefaultTaskExecutor();
    private static final Executor mainThreadExecutor
            = new Executor() {
        @Override
        public void execute(Runnable command) {
            ExecutorProvider.getInstance().postToMainThread(command);
        }
    };
    private static final Executor ioExecutor
            = new Executor() {
        @Override
        public void execute(Runnable command) {
            ExecutorProvider.getInstance().executeOnDiskIO(command);
        }
    };

    private ExecutorProvider() {
        delegate = defaultDelegate;
    }

    public static Executor getIoExecutor() {
        return ioExecutor;
    }

    public static ExecutorProvider getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking: the second null test under the class lock stops two threads from
        // each creating an instance.
        synchronized (ExecutorProvider.class) {
            if (instance == null) {
                instance = new ExecutorProvider();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
