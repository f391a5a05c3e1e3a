/*
 * Holds state only: a one-minute timeout in nanoseconds, the last activity time, paused and
 * running flags, and a worker job.
 */
package app.timer;

import java.util.concurrent.TimeUnit;

import jobs.WorkerJob;

public final class IdleTimer {
   public static final ActionAdapter Companion = new ActionAdapter();
   public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MINUTES.toNanos(1L);
   public DaoFactory listener;
   public long lastActivityNanos;
   public boolean paused;
   public boolean running;
   /**
    * Volatile, so a job written by one thread is seen by reads on other threads.
    */
   public volatile WorkerJob worker;
}
