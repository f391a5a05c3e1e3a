package executors;

import android.os.Looper;

import com.google.android.gms.internal.measurement.d6_2;

import java.util.concurrent.Executor;

import runnables.WrappedRunnable;

/**
 * Sends each command to a target chosen by kind, casting target to the type that kind expects. The
 * two-argument constructor must therefore pair kind and target correctly, while the no-argument
 * one builds its own main-looper target.
 */
public final class MainThreadExecutor implements Executor {
    // 0: dispatcher's main handler, 1: wrapped executor, otherwise a main-looper handler
    public final int kind;
    public final Object target;

    public MainThreadExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MainThreadExecutor() {
        this.kind = 2;
        this.target = new d6_2(Looper.getMainLooper(), 0);
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0 -> ((HandlerDispatcher) target).mainHandler.post(command);
            case 1 -> ((Executor) target).execute(new WrappedRunnable(0, command));
            default -> ((d6_2) target).post(command);
        }
    }
}
