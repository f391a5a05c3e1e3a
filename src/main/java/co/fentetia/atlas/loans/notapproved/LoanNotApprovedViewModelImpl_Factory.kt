/*
 * Creates a LoanNotApprovedViewModelImpl on each get() call. The navigator, screen model factory
 * and mapper come from their providers, and the analytics come from the static
 * LoanNotApprovedAmplitudeAnalyticsImpl_Factory.get(). Each argument costs one provider call, made
 * in constructor order.
 */
package co.fentetia.atlas.loans.notapproved

import co.fentetia.atlas.loans.core.loans.analytics.LoanNotApprovedAmplitudeAnalyticsImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.Factory
import ns.Provider

class LoanNotApprovedViewModelImpl_Factory(
  private val navigatorProvider: Provider<HelpCenterNavigator>,
  private val screenModelFactoryProvider: Provider<ScreenModelFactory>,
  private val uiStateMapperProvider: LoanNotApprovedUiStateMapperImpl_Factory,
) : Factory<LoanNotApprovedViewModelImpl> {
  override fun `get`(): LoanNotApprovedViewModelImpl = LoanNotApprovedViewModelImpl(
      navigatorProvider.get(),
      LoanNotApprovedAmplitudeAnalyticsImpl_Factory.get(),
      screenModelFactoryProvider.get(),
      uiStateMapperProvider.get()
      )

  companion object
}
