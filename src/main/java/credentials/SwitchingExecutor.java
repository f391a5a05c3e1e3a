/*
 * Executor whose mode picks the thread: mode 0 runs each task at once on the calling thread, and
 * any other value hands it to the delegate executor of the TaskExecutor singleton.
 */
package credentials;

import executor.TaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                TaskExecutor.getInstance().delegate.executor.execute(runnable);
                return;
        }
    }
}
