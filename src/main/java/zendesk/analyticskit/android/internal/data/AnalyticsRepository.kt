/*
 * Keeps analytics event batches in storage and sends them through the service, deleting each batch
 * from storage only after its send succeeds. process saves a new batch and then flushes everything
 * stored, while processAllAnalyticsEvents launches the same flush on the supplied scope without
 * saving. Both paths and the enabled check share one mutex, so storage reads, sends and removals
 * from different flushes never interleave.
 */
package zendesk.analyticskit.android.internal.data

import c70.AnalyticsService
import e70.EventBatch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.analyticskit.android.internal.storage.AnalyticsStorage

internal class AnalyticsRepository(
    private val analyticsSettings: AnalyticsSettings,
    private val analyticsService: AnalyticsService,
    private val analyticsStorage: AnalyticsStorage,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val sessionId: String
) {
    /**
     * Kotlin's Mutex is not reentrant, so code already holding it must not call
     * isInternalAnalyticsEnabled or process.
     */
    private val mutex = Mutex()

    suspend fun isInternalAnalyticsEnabled() = mutex.withLock {
        analyticsStorage.isInternalAnalyticsEnabled()
    }

    /**
     * Saving before reading puts the new batch in this flush; with two unsent batches already
     * stored, three are sent.
     */
    suspend fun process(analyticsEvent: EventBatch) = mutex.withLock {
        analyticsStorage.saveAnalyticsEvent(analyticsEvent)
        val analyticsEvents = analyticsStorage.getAnalyticsEvents()
        processAnalyticsEvents(
            analyticsEvents = analyticsEvents,
            isInternalAnalytics = false
        )
    }

    fun processAllAnalyticsEvents() {
        // Returns at once; the flush runs later and waits for the mutex if another flush is in
        // progress.
        coroutineScope.launch {
            mutex.withLock {
                val analyticsEvents = analyticsStorage.getAnalyticsEvents()
                processAnalyticsEvents(
                    analyticsEvents = analyticsEvents,
                    isInternalAnalytics = true
                )
            }
        }
    }

    private suspend fun processAnalyticsEvents(
        analyticsEvents: List<EventBatch>,
        isInternalAnalytics: Boolean
    ) {
        // Batches are sent one at a time in stored order, and a failed batch stays stored for the
        // next flush.
        analyticsEvents.forEach { analyticsEvent ->
            // Events that were delivered are removed from storage.
            sendAnalyticsEvents(analyticsEvent).onSuccess {
                analyticsStorage.removeAnalyticsEvent(analyticsEvent)
            }
        }
    }

    suspend fun sendAnalyticsEvents(eventData: EventBatch): Result<EventBatch> =
        withContext(ioDispatcher) {
            try {
                analyticsService.sendAnalyticsEvents(
                    apiKey = analyticsSettings.apiKey,
                    eventData = eventData
                )
                Result.success(eventData)
            } catch (exception: Exception) {
                // Cancellation is rethrown so that cancelling the caller is not reported as an
                // ordinary send failure.
                if (exception is CancellationException) {
                    throw exception
                } else {
                    Result.failure(exception)
                }
            }
        }

}
