/*
 * Runs the drawn card's make-payment action. onMakePayment records the click with Braze and
 * Amplitude and shows the main card progress indicator. It then calls shouldProceedWithPayment to
 * check the repayments service, and only if that passes does it call startPaymentFlow, which
 * awaits the Rx cash-in flow on the IO scheduler. A finally block hides the indicator again, so it
 * is cleared whether the flow returns, is skipped or throws.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalytics
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsMakePaymentHandlerImpl
@Inject
constructor(
  private val analytics: LpsDrawnCardAmplitudeAnalytics,
  private val brazeUserTracker: BrazeUserTracker,
  private val homeAnalytics: HomeAmplitudeAnalyticsV2,
  private val paymentHooks: LpsPaymentHooks,
  private val serviceInterruptionDetectionUseCase: LpsServiceInterruptionDetectionUseCase,
  private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
  wrapper: SystemClockWrapper,
) : LpsMakePaymentHandler {

  override suspend fun onMakePayment(
    params: LpsPaymentHooks.Params,
    trackingScreen: String,
    trackingSource: String,
  ): CashInDestination {
    brazeUserTracker.logEvent("Click Make Payment", emptyMap())

    // Whole days until the due date, truncated toward zero: a due date 36 hours ahead gives 1, one
    // 10 hours ahead gives 0, and a past due date gives a negative count.
    val dueDate = TimeUnit.MILLISECONDS.toDays(params.dueDate.time - System.currentTimeMillis()).toInt()
    val formattedPayoff = MoneyAmountFormatter.formatMoney(params.payoffAmount, MoneyAmountFormatPattern.FULL)

    // Both properties are stored under the same event name before sendEvent, so they must be put
    // first to be sent with that event.
    analytics.putEventProperty("repayment_make_payment_clicked", "days_to_due", dueDate)
    analytics.putEventProperty("repayment_make_payment_clicked", "amount_due", formattedPayoff)
    analytics.sendEvent("repayment_make_payment_clicked")

    homeAnalytics.logLpsCardClickedEvent(
      LpsCardAnalyticsState.DRAWN,
      "pay",
      ctaType = trackingScreen,
      ctaText = trackingSource,
    )

    mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)

    // Skipping the flow returns CashInDestination.None instead of throwing, so callers can tell a
    // blocked payment apart from a failed one.
    return try {
      if (!shouldProceedWithPayment()) {
        CashInDestination.None
      } else {
        startPaymentFlow(params)
      }
    } finally {
      mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
    }
  }

  // Falls back to proceeding when the interruption status cannot be retrieved.
  override suspend fun shouldProceedWithPayment(): Boolean {
    return try {
      // Proceeds only when the detection result equals Disabled, and any other result returns
      // false. unwrapOrThrow turns a failed result into an exception, which the catch below
      // handles.
      serviceInterruptionDetectionUseCase.execute(Category.REPAYMENTS_LOC).unwrapOrThrow() ==
        LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult.Disabled
    } catch (e: Throwable) {
      Logger.reportMessage("Failed retrieving service interruption: ${e.message}", null, this)
      true
    }
  }

  override suspend fun startPaymentFlow(params: LpsPaymentHooks.Params): CashInDestination {
    return try {
      paymentHooks.launchCashInFlow(params).subscribeOnIo().await()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Logger.reportMessage("There was an error processing Repayment flow in OneDraw: ${e.message}", null, this)
      throw e
    }
  }
}
