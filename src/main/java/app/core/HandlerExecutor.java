/*
 * Adapts an Android Handler to the Executor interface, so submitted tasks run on that handler's
 * looper thread. kind decides whether a refused post is reported. The one-argument constructor
 * binds a new Handler on the main looper in both of its branches.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {

    public final int kind;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // Kind 0 and any kind other than 1 or 2 reject a task the handler will not take. Kinds 1
        // and 2 post the task without reading the boolean result.
        switch (this.kind) {
            case 0:
                // Throws NullPointerException for a null command before anything is posted.
                command.getClass();
                Handler handler = this.handler;
                // Handler.post returns false when the looper is quitting, and that is turned into
                // a RejectedExecutionException.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 1:
                this.handler.post(command);
                return;
            case 2:
                this.handler.post(command);
                return;
            default:
                command.getClass();
                Handler handler2 = this.handler;
                if (!handler2.post(command)) {
                    throw new RejectedExecutionException(handler2 + " is shutting down");
                }
                return;
        }
    }

    public HandlerExecutor(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }
}
