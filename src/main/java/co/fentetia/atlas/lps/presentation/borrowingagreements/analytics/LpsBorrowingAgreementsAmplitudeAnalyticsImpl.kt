/*
 * Binds the analytics interface to an Amplitude-backed class whose events come from the builder
 * block passed in.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this class as the LpsBorrowingAgreementsAmplitudeAnalytics binding in
 * ActivityScope, and it forwards the block unchanged to AmplitudeAnalytics.
 */
@ContributesBinding(boundType = LpsBorrowingAgreementsAmplitudeAnalytics::class, scope = ActivityScope::class)
class LpsBorrowingAgreementsAmplitudeAnalyticsImpl(
    block: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(block), LpsBorrowingAgreementsAmplitudeAnalytics
