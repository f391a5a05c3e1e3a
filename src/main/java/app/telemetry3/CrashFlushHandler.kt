/*
 * An uncaught-exception handler that, on a crash, force-flushes the logs, traces and metrics of a
 * RumSdk and then hands the crash to the previously installed handler. The three flushes start
 * together and share one CountDownLatch, so the crashing thread waits once for all of them,
 * bounded by the timeout.
 */
package app.telemetry3

import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import logs.RecordProcessor
import rum.RumSdk
import sync.LatchCountDown
import timing.Durations

class CrashFlushHandler(
    val provider: RumSdk,
    val delegate: Thread.UncaughtExceptionHandler?,
    val timeoutMillis: Long,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Telemetry is flushed before the previous handler runs, as that one may end the process.
        try {
            flushAll(timeoutMillis)
        } catch (e: Exception) {
            Log.w("OpenTelemetryRum", "Failed to flush telemetry on crash", e)
        }
        // With no previous handler, the crash goes no further after the flush.
        delegate?.uncaughtException(thread, throwable)
    }

    private fun flushAll(timeoutMillis: Long) {
        // The log processor is cast to RecordProcessor, and any other type throws, which the catch
        // in uncaughtException logs.
        val logsFlush = (provider.loggerProvider.delegate.sharedState.processor as RecordProcessor).forceFlush()
        val tracesFlush = provider.tracerProvider.delegate.sharedState.activeProcessor.forceFlush()
        val metricsFlush = provider.meterProvider.delegate.forceFlush()
        val completions = arrayOf(logsFlush, tracesFlush, metricsFlush)
        val latch = CountDownLatch(completions.size)
        for (completion in completions) {
            completion.whenComplete(LatchCountDown(latch, 1))
        }
        // Wait for all flushes, but no longer than the timeout.
        try {
            // The await result is ignored, so after a timeout the handler goes on while flushes
            // are still unfinished.
            latch.await(Durations.toMillis(timeoutMillis), TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}
