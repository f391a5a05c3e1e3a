/*
 * Creates a TopUpCardDelegateImpl on each get() call. The Amplitude analytics come from the shared
 * TopUpCardAmplitudeHelper_Factory INSTANCE, the use case comes from the injected use-case
 * factory, and the home card analytics come from the provider.
 */
package co.fentetia.atlas.topup.ui.card

import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.topup.ui.card.analytics.TopUpCardAmplitudeHelper_Factory
import ns.d_2
import ns.i_2

class TopUpCardDelegateImpl_Factory(
	private val useCaseProvider: GetTopUpCardUiStateUseCaseImpl_Factory, 
	private val homeCardAnalyticsProvider: i_2<HomeCardAnalytics>
) : d_2<TopUpCardDelegateImpl> {
  override fun get(): TopUpCardDelegateImpl = TopUpCardDelegateImpl(
      
  TopUpCardAmplitudeHelper_Factory.INSTANCE.get(),
  useCaseProvider.get(),
  homeCardAnalyticsProvider.get()
  )

  companion object
}
