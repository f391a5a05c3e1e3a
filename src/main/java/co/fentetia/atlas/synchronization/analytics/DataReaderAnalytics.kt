package co.fentetia.atlas.synchronization.analytics

/**
 * Analytics of the device data readers in the Atlas synchronization module: their passed and failed
 * reads, as [SynchronizationAnalytics] logs them.
 */
interface DataReaderAnalytics : SynchronizationAnalytics
