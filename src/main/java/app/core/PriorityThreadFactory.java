/*
 * A thread factory whose kind chooses what sort of thread is built for each task.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

import app.tasks2.PagerIndicatorLambda;

public final class PriorityThreadFactory implements ThreadFactory {

    public final int kind;

    public PriorityThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 0 lowers priority from inside the thread through PriorityThread. Kind 1 sets the
        // Java priority to 10, which is Thread.MAX_PRIORITY. Any other kind wraps the runnable in
        // PagerIndicatorLambda and gives the thread a fixed name.
        switch (this.kind) {
            case 0:
                return new PriorityThread(runnable);
            case 1:
                Thread thread = new Thread(runnable);
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            default:
                return new Thread(new PagerIndicatorLambda(2, runnable), "glide-active-resources");
        }
    }
}
