/*
 * Thread factory whose kind chooses how a thread is made. Kinds 0 to 2 defer to static methods
 * elsewhere, kind 3 builds a plain low-priority thread, and other kinds run a
 * PrivilegedThreadAction.
 */
package support;

import com.uxcam.internals.nq;
import com.uxcam.internals.px_2;
import com.uxcam.internals.xl_2;

import concurrent.PrivilegedThreadAction;

import java.security.AccessController;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return nq.a(runnable);
            case 1:
                return px_2.a(runnable);
            case 2:
                return xl_2.a(runnable);
            case 3:
                Thread thread = new Thread(runnable);
                // Priority 1 equals Thread.MIN_PRIORITY.
                thread.setPriority(1);
                return thread;
            default:
                // Goes through a privileged action when a security manager is installed
                PrivilegedThreadAction action = new PrivilegedThreadAction(1, runnable);
                // The result of the action is cast to Thread, so the action must return one.
                return (Thread) (System.getSecurityManager() == null ? action.run() : AccessController.doPrivileged(action));
        }
    }
}
