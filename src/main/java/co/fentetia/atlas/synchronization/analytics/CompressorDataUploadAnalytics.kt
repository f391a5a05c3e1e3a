package co.fentetia.atlas.synchronization.analytics

/**
 * Interface for syncing the compressor data uploads analytics events.
 *
 * This interface extends [SynchronizationAnalytics] and is used to define
 * analytics-related methods for syncing the compressor data.
 */
internal interface CompressorDataUploadAnalytics : SynchronizationAnalytics
