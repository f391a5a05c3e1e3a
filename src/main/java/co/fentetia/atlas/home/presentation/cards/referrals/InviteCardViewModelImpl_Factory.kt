/*
 * Dagger factory for InviteCardViewModelImpl: each get call pulls values from both providers and
 * builds a new view model, so any reuse depends on the providers' own scoping.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import dagger.internal.Factory
import dagger.internal.Provider

internal class InviteCardViewModelImpl_Factory(
  private val analyticsProvider: Provider<HomeAmplitudeAnalyticsV2>,
  private val mapperProvider: Provider<ReferralUiStateMapper>,
) : Factory<InviteCardViewModelImpl> {
  override fun get(): InviteCardViewModelImpl = InviteCardViewModelImpl(
      analyticsProvider.get(),
      mapperProvider.get(),
      )

  companion object
}
