package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [DeviceDataUploadAnalytics] for handling analytics operations
 * related to uploading device data in the Atlas synchronization module.
 *
 * This class extends [BaseSynchronizationAnalytics] and is responsible for
 * logging analytics events specific to device data uploads. It provides methods
 * for both successful and failed upload events, integrating with the application's
 * analytics infrastructure.
 */
@ContributesBinding(AppScope::class, boundType = DeviceDataUploadAnalytics::class)
internal class DeviceDataUploadAnalyticsImpl(
    id: AmplitudeScreenId,
    errorMapper: AnalyticsErrorMapper
) : BaseSynchronizationAnalytics(id, errorMapper), DeviceDataUploadAnalytics
