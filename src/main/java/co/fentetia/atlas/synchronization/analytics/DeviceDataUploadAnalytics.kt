package co.fentetia.atlas.synchronization.analytics

/**
 * Interface for uploading device data analytics in the Atlas synchronization module.
 *
 * This interface extends [SynchronizationAnalytics] and is responsible for
 * defining analytics-related operations specific to device data uploads.
 * It allows for structured logging of events related to the synchronization
 * of device data to external analytics services.
 */
internal interface DeviceDataUploadAnalytics : SynchronizationAnalytics
