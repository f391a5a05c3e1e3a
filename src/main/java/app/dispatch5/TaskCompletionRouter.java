/*
 * Completion listener for a Task that passes the finished task, together with the captured c9_2
 * target, to c9_2.a for selector 0 or c9_2.b for any other selector.
 */
package app.dispatch5;

import app.core2.c9_2;

import com.google.android.gms.tasks.Task;

import tasks.CompletionListener;

public final class TaskCompletionRouter implements CompletionListener
{
    public final int kind;
    public final c9_2 target;
    
    public TaskCompletionRouter(final c9_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onComplete(final Task task) {
        // The task is forwarded as received, without checking here whether it succeeded, failed or
        // was cancelled.
        switch (this.kind) {
            default: {
                c9_2.b(this.target, task);
                return;
            }
            case 0: {
                c9_2.a(this.target, task);
                return;
            }
        }
    }
}
