package co.fentetia.atlas.synchronization.analytics

/**
 * Interface for data synchronizer analytics in the Atlas synchronization module.
 *
 * This interface extends [SynchronizationAnalytics] and is responsible for
 * defining analytics-related operations for the data synchronizer processes.
 */
interface DataSynchronizerAnalytics : SynchronizationAnalytics
