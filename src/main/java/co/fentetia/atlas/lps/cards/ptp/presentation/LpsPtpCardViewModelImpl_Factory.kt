/*
 * Assembles an LpsPtpCardViewModelImpl with ten dependencies. Seven come from the held providers:
 * each get call pulls one value from every provider and casts it to the parameter type. The other
 * three, the PTP state mapper, the drawn card analytics and the system clock wrapper, are built
 * directly with no arguments. Nothing is cached between calls, so each call to get yields a
 * separate view model with its own directly built helpers, plus whatever the providers return for
 * that call.
 */
package co.fentetia.atlas.lps.cards.ptp.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandler
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import co.fentetia.ptp.cards.presentation.PtpCardUiStateMapperImpl
import ns.d_2
import ns.i_2

/**
 * Holds seven providers; progressStatusProvider has only the wildcard type i_2<*>, so it gives no
 * static type for its value, and that value is cast like the rest.
 */
internal class LpsPtpCardViewModelImpl_Factory(
  val brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  val homeAnalyticsProvider: HomeAmplitudeAnalyticsV2Impl_Factory,
  val paymentHooksProvider: LpsPaymentHooksImpl_Factory,
  val progressStatusProvider: i_2<*>,
  val creditDetailsNavigatorProvider: CreditDetailsNavigatorImpl_Factory,
  val lineDetailsNavigatorProvider: LpsLineDetailsNavigatorImpl_Factory,
  val needHelpHandlerProvider: LpsNeedHelpWithPaymentHandlerImpl_Factory,
) : d_2<Any> {
  /**
   * The return type is narrowed to LpsPtpCardViewModelImpl even though the class implements
   * d_2<Any>.
   */
  override fun get(): LpsPtpCardViewModelImpl {
    return LpsPtpCardViewModelImpl(
      cardUiStateMapper = PtpCardUiStateMapperImpl(),
      drawnCardAnalytics = LpsDrawnCardAmplitudeAnalyticsImpl(),
      brazeUserTracker = brazeUserTrackerProvider.get() as BrazeUserTracker,
      homeAnalytics = homeAnalyticsProvider.get() as HomeAmplitudeAnalyticsV2,
      paymentHooks = paymentHooksProvider.get() as LpsPaymentHooks,
      mainCardProgressStatusProvider = progressStatusProvider.get() as MainCardProgressStatusProvider,
      creditDetailsNavigator = creditDetailsNavigatorProvider.get() as CreditDetailsNavigator,
      lineDetailsNavigator = lineDetailsNavigatorProvider.get() as LpsLineDetailsNavigator,
      needHelpHandler = needHelpHandlerProvider.get() as LpsNeedHelpWithPaymentHandler,
      clockWrapper = SystemClockWrapperImpl(),
    )
  }

  companion object
}
