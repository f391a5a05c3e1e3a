/*
 * Assembles LpsDisbursementCardViewModelV2Impl from seven factories, passing each one's get()
 * result as a constructor argument in the declared order.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementCardV2ViewStateMapperImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.LpsDisbursementHomeCardEventUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import ns.d_2

/**
 * Each field names the dependency it yields; the awaiting-funds entry is named as a factory but is
 * used like the others, through get().
 */
class LpsDisbursementCardViewModelV2Impl_Factory(
  private val getDisbursementStatusUseCaseProvider: GetDisbursementStatusUseCaseImpl_Factory,
  private val homeAnalyticsProvider: HomeAmplitudeAnalyticsV2Impl_Factory,
  private val eventUseCaseProvider: LpsDisbursementHomeCardEventUseCaseImpl_Factory,
  private val viewStateMapperProvider: LpsDisbursementCardV2ViewStateMapperImpl_Factory,
  private val navigatorProvider: LpsDisbursementCardNavigatorImpl_Factory,
  private val cashOutHandlerProvider: LpsDisbursementCashOutHandlerImpl_Factory,
  private val awaitingFundsHandlerFactory: LpsDisbursementAwaitingFundsHandlerImpl_Factory,
) : d_2<LpsDisbursementCardViewModelV2Impl> {
  /**
   * A new view model is built on every call; nothing is cached here, so two calls give two
   * separate instances with separate state.
   */
  override fun get(): LpsDisbursementCardViewModelV2Impl =
    LpsDisbursementCardViewModelV2Impl(
      getDisbursementStatusUseCaseProvider.get(),
      homeAnalyticsProvider.get(),
      eventUseCaseProvider.get(),
      viewStateMapperProvider.get(),
      navigatorProvider.get(),
      cashOutHandlerProvider.get(),
      awaitingFundsHandlerFactory.get(),
    )

  companion object
}
