/*
 * Anvil binds LpsDisbursementHomeCardEventUseCaseImpl to its interface in the activity scope. The
 * class only holds an analytics implementation and a home analytics mapper as internal properties,
 * and it declares no methods of its own.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.disbursement.analytics.LpsDisbursedHomeCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsDisbursementHomeCardEventUseCase::class,
)
class LpsDisbursementHomeCardEventUseCaseImpl @Inject constructor(
  internal val cardAnalytics: LpsDisbursedHomeCardAmplitudeAnalyticsImpl,
  internal val homeAnalyticsMapper: LpsHomeAnalyticsMapper,
) : LpsDisbursementHomeCardEventUseCase
