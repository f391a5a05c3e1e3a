/*
 * Provides the line sync's analytics as the app-scoped SyncLpsAccountAnalytics binding,
 * registering one event name with Amplitude when it is built.
 */
package co.fentetia.atlas.lps.core.domain.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = SyncLpsAccountAnalytics::class, scope = AppScope::class)
class SyncLpsAccountAnalyticsImpl @Inject constructor() :
    SyncLpsAccountAnalytics, AmplitudeAnalytics({
        addEvent("lending_product_to_show_failed", null)
    })
