/*
 * Holds a data mapper and a HomeCardAnalytics as the activity-scoped implementation of
 * UpdateLoanCardAnalyticsUseCase; the class declares no methods.
 */
package co.fentetia.atlas.loans.card.domain

import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = UpdateLoanCardAnalyticsUseCase::class, scope = ActivityScope::class)
class UpdateLoanCardAnalyticsUseCaseImpl @Inject constructor(
    val dataMapper: LoanHomeAnalyticsDataMapper,
    val analytics: HomeCardAnalytics,
) : UpdateLoanCardAnalyticsUseCase
