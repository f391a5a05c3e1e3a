/*
 * Runnable that calls one method on the stored us_2 task, chosen by kind: 0 runs f, 1 runs i, 2
 * runs d, 3 runs a(true), and any other value runs g.
 */
package support;

import com.uxcam.internals.us_2;

public final class TaskRunner implements Runnable {

    public final int kind;

    public final us_2 task;

    public TaskRunner(us_2 task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.f();
                break;
            case 1:
                this.task.i();
                break;
            case 2:
                this.task.d();
                break;
            case 3:
                this.task.a(true);
                break;
            default:
                this.task.g();
                break;
        }
    }
}
