/*
 * A thread that sets its own Linux nice value to 10 as run begins, which Android ranks below the
 * default 0, and then runs the given task.
 */
package app.core;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
