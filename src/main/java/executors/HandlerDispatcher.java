/*
 * Bundles a main-looper Handler, a SerialExecutor over the given ExecutorService, a coroutine
 * dispatcher built on that serial executor, and a kind-0 MainThreadExecutor that posts to this
 * object's handler. executeSerially and the dispatcher both feed the same serial executor.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import app.actions.SerialExecutor;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineUtils;

import java.util.concurrent.ExecutorService;

public final class HandlerDispatcher implements DaoFactory {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    public final SerialExecutor serialExecutor;
    public final CoroutineDispatcher scheduler;

    /**
     * This initializer passes this before the constructor body runs. That works because
     * mainHandler, declared earlier, is already set, and it is read only when execute is called.
     */
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(0, this);

    public HandlerDispatcher(ExecutorService executor) {
        this.serialExecutor = new SerialExecutor(executor);
        this.scheduler = CoroutineUtils.toDispatcher(serialExecutor);
    }

    public final void executeSerially(Runnable runnable) {
        serialExecutor.execute(runnable);
    }
}
