/*
 * Handles the card's "need help" action. It logs the click to two analytics sinks and then opens
 * the recoveries options screen for the given payable. handleNeedHelpForDrawnAccount builds the
 * PayableData and availability from a drawn account and its promise-to-pay status, then delegates
 * to handleNeedHelp, so both entry points log and navigate the same way. The Context used to start
 * the screen and the intent factory are not injected here; both are read from the injected
 * recoveries navigator.
 */
package co.fentetia.atlas.lps.cards.drawn

import android.content.Context
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigator
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigatorImpl
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.ptp.domain.models.toRecoveriesAvailability
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsNeedHelpWithPaymentHandlerImpl @Inject constructor(
  private val drawnCardAnalytics: LpsDrawnCardAmplitudeAnalytics,
  private val homeAnalytics: HomeAmplitudeAnalyticsV2,
  private val recoveriesNavigator: LpsToRecoveriesNavigator,
) : LpsNeedHelpWithPaymentHandler {

  /**
   * Both analytics calls run before startActivity, so the click is already recorded if building or
   * launching the intent throws. The nullable source is passed as ctaType and buttonText as
   * ctaText, under the fixed ctaKey "need_help".
   */
  override fun handleNeedHelp(
    source: String?,
    buttonText: String,
    lpsCardAnalyticsState: LpsCardAnalyticsState,
    payableData: PayableData,
    availability: RecoveriesProductAvailability,
  ) {
    (drawnCardAnalytics as LpsDrawnCardAmplitudeAnalyticsImpl).trackEvent("repayment_need_help_clicked")
    (homeAnalytics as HomeAmplitudeAnalyticsV2Impl).logLpsCardClickedEvent(
      lpsState = lpsCardAnalyticsState,
      ctaKey = "need_help",
      ctaType = source,
      ctaText = buttonText,
    )

    val navigator = recoveriesNavigator as LpsToRecoveriesNavigatorImpl
    // The navigator's fragmentActivity is the Context that launches the recoveries screen, so the
    // screen starts from that activity.
    val context: Context = navigator.fragmentActivity
    val intentFactory: RecoveriesOptionsIntentFactory<PayableData> = navigator.recoveriesIntentFactory
    // NONE is passed as the destination, so the factory gets no specific recoveries destination,
    // and which screen opens is left to buildIntent.
    val destination = RecoveriesOptionsIntentFactory.RecoveriesDestination.NONE
    context.startActivity(
      (intentFactory as RecoveriesOptionsIntentFactoryImpl).buildIntent(availability, payableData, destination),
    )
  }

  /**
   * The analytics state is always DRAWN here. Availability comes from ptpStatus through
   * toRecoveriesAvailability rather than from the caller.
   */
  override fun handleNeedHelpForDrawnAccount(
    source: String?,
    buttonText: String,
    accountStatus: AccountStatus.Drawn,
    ptpStatus: PtpStatus,
  ) {
    // The payment carries the account's payoff and maximum payoff amounts and its target due date.
    // productType is set on both the payment data and the PayableData wrapper.
    handleNeedHelp(
      source = source,
      buttonText = buttonText,
      lpsCardAnalyticsState = LpsCardAnalyticsState.DRAWN,
      payableData = PayableData(
        payableEntity = PayableEntity.Lps(
          lpsPaymentData = LpsPaymentData(
            accountId = accountStatus.accountId,
            date = accountStatus.targetDueDate,
            payOffAmount = accountStatus.payoffAmount,
            maxPayOffAmount = accountStatus.maxPayoffAmount,
            productType = accountStatus.productType,
          ),
        ),
        productType = accountStatus.productType,
      ),
      availability = ptpStatus.toRecoveriesAvailability(),
    )
  }
}
