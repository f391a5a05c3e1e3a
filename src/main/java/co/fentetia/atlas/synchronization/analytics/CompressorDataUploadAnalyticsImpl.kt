package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [CompressorDataUploadAnalytics] for tracking analytics-related events
 * for compressor data uploads.
 *
 * This class extends [BaseSynchronizationAnalytics] and provides functionality
 * for logging events related to compressor data upload processes. It is responsible
 * for reporting analytics such as successes and failures in uploading compressor data
 * to the Amplitude analytics platform.
 */
@ContributesBinding(AppScope::class, boundType = CompressorDataUploadAnalytics::class)
internal class CompressorDataUploadAnalyticsImpl(
    id: AmplitudeScreenId,
    errorMapper: AnalyticsErrorMapper
) : BaseSynchronizationAnalytics(id, errorMapper), CompressorDataUploadAnalytics
