package app.executor;

import java.util.concurrent.Executor;

import app.executor.c;
import app.executor.d_2;

/**
 * Singleton that forwards work to a swappable delegate, starting with the default one.
 */
public class ExecutorProvider extends d_2 {
    private static volatile ExecutorProvider instance;
    private d_2 delegate;
    private d_2 defaultDelegate = new c();
    /**
     * These executors look up the singleton on every call, so they always use the current
     * delegate.
     */
    private static final Executor mainThreadExecutor
            = new Executor() {
        @Override
        public void execute(Runnable command) {
            ExecutorProvider.getInstance().c(command);
        }
    };
    private static final Executor ioExecutor
            = new Executor() {
        @Override
        public void execute(Runnable command) {
            ExecutorProvider.getInstance().a(command);
        }
    };

    private ExecutorProvider() {
        delegate = defaultDelegate;
    }

    public static Executor getIoExecutor() {
        return ioExecutor;
    }

    /**
     * Double-checked locking; the volatile field makes the published instance fully constructed
     * for other threads.
     */
    public static ExecutorProvider getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ExecutorProvider.class) {
            if (instance == null) {
                instance = new ExecutorProvider();
            }
        }
        return instance;
    }

    @Override
    public void a(Runnable runnable) {
        delegate.a(runnable);
    }

    @Override
    public boolean b() {
        return delegate.b();
    }

    @Override
    public void c(Runnable runnable) {
        delegate.c(runnable);
    }
}
