/*
 * Ties the generic endpoint sync task to the feature-flag destination; each sync call schedules
 * with the given minimum delay.
 */
package app.core2

/**
 * Synchronization task for the [RequestEndpointDestination.FEATURE_FLAG_SYNC] endpoint.
 */
internal class FeatureFlagSyncTask
constructor(
    dispatchDataProvider: DispatchDataProvider
) : EndpointSyncTask(
    RequestEndpointDestination.FEATURE_FLAG_SYNC,
    dispatchDataProvider
) {
    override fun sync(minimumDelay: Long) = scheduleSync(minimumDelay)
}
