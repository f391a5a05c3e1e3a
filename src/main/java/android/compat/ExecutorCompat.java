package android.compat;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import executors.ExecutorWrapper;

public abstract class ExecutorCompat {

    /**
     * Shuts the executor down and waits until it has terminated. The common pool is left alone above API 23.
     * An interrupt while waiting forces shutdownNow and is restored once the executor has terminated.
     */
    public static void shutdownAndAwait(final ExecutorService executor) {
        boolean interrupted;
        // The common pool ignores shutdown and its awaitTermination returns false, so on those API
        // levels the loop below would never end.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }
        executor.shutdown();
        interrupted = false;
        while (!terminated) {
            try {
                // The loop repeats until terminated; the one-day timeout only bounds each wait.
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt forces shutdownNow; later interrupts just keep waiting.
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownQuietly(final ExecutorWrapper scheduler) {
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || scheduler != ForkJoinPool.commonPool())
            && !scheduler.executor.isTerminated()) {
            scheduler.shutdown();
        }
    }

}
