/*
 * Binds DataSynchronizerAnalytics in AppScope to a class with no members of its own. The screen id
 * it receives tags every event that BaseSynchronizationAnalytics logs for it.
 */
package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = DataSynchronizerAnalytics::class)
internal class DataSynchronizerAnalyticsImpl(
    id: AmplitudeScreenId,
    errorMapper: AnalyticsErrorMapper
) : BaseSynchronizationAnalytics(id, errorMapper), DataSynchronizerAnalytics
