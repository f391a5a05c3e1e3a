/*
 * Adapts a plain Runnable to Task2 by passing run straight to it, keeping the timestamp and
 * blocking flag in the base class.
 */
package app.dispatch8;

import app.compat2.MiscHelpers;

import app.coroutine.CoroutineUtils;

public final class RunnableTask extends Task2 {

    public final Runnable block;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.block;
        // Gives text like "Task[Job@1f, 1000, Blocking]": simple class name, hex identity,
        // nanoTime and blocking mode.
        return MiscHelpers.appendStringChar(builder.append(runnable.getClass().getSimpleName()).append('@').append(CoroutineUtils.hexAddress(runnable)).append(", ").append(this.nanoTime).append(", "), this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
