/*
 * Holds a HomeCardAnalytics and an LpsHomeAnalyticsMapper as the app-scoped implementation of
 * UpdateHomeLpsAnalyticsPropertiesUseCase; the class declares no methods of its own.
 */
package co.fentetia.atlas.loans.card.domain

import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapper
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = UpdateHomeLpsAnalyticsPropertiesUseCase::class, scope = AppScope::class)
class UpdateHomeLpsAnalyticsPropertiesUseCaseImpl @Inject constructor(
    internal val analytics: HomeCardAnalytics,
    internal val analyticsMapper: LpsHomeAnalyticsMapper,
) : UpdateHomeLpsAnalyticsPropertiesUseCase
