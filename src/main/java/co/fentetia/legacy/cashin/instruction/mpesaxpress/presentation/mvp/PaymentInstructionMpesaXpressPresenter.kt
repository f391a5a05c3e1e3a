/*
 * Runs the screen for an M-Pesa Xpress payment. setPaymentDetails stores the payment context and
 * then takes one of two paths. On an already-finished payment it shows completion at once.
 * Otherwise it starts the payment and schedules a wait prompt at 1000 ms and a connection timer at
 * 7500 ms. Completion needs two flags: instructions shown and timer done. The view callbacks and
 * the timer all share one check, so whichever flag is set last shows the complete screen.
 */
package co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.mvp

import amplitude.PaymentAmplitudeExits
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.common.domain.MpesaXpressPaymentInteractor
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.analytics.PaymentInstructionsMpesaXpressAnalytics
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.presentation.mvp.BasePresenter
import z80.h_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PaymentInstructionMpesaXpressPresenter @Inject constructor(
  override var view: PaymentInstructionMpesaXpressView,
  private val paymentFlow: PaymentFlow,
  private val paymentInteractor: MpesaXpressPaymentInteractor,
  private val analytics: PaymentInstructionsMpesaXpressAnalytics,
  private val errorHandler: DataSourceErrorHandler
) : BasePresenter<PaymentInstructionMpesaXpressView>(),
  PaymentInstructionMpesaXpressContract.Presenter {

  /* State */
  private lateinit var selectedAmount: SelectedAmount
  private lateinit var selectedChannel: PaymentChannel
  private lateinit var paymentChannels: List<PaymentChannel>
  private lateinit var moneyFormat: MoneyAmountFormatPattern
  private var isPaymentInstructionsDisplayed = false
  private var isConnectionTimerComplete = false

  /**
   * Example: instructions shown at 3 s and timer at 7.5 s gives completion at 7.5 s, while
   * instructions shown at 9 s gives it at 9 s. The method can be reached again once both flags are
   * set, so the view may be asked more than once.
   */
  private fun showPaymentCompleteOrCompleteConnectionOrBoth() {
    if (isPaymentInstructionsDisplayed && isConnectionTimerComplete) {
      showPaymentComplete()
    }
  }

  private fun initiatePayment() {
    paymentInteractor.initiatePaymentProcess(selectedAmount)
  }

  private fun displayWaitForMPesaMessageWithDelay() {
    val waitDisposable = h_2
      .G(1000L, TimeUnit.MILLISECONDS)
      .s(b90.a.a())
      .k { view.showWaitForMpesaPrompt() }
      .z({ /* no-op */ }, { /* no-op */ })

    waitDisposable.trackDisposable()
  }

  private fun launchConnectionTimer() {
    val paymentConnectionTimerDisposable = h_2
      .G(7500L, TimeUnit.MILLISECONDS)
      .s(b90.a.a())
      .k {
        isConnectionTimerComplete = true
        showPaymentCompleteOrCompleteConnectionOrBoth()
      }
      .z({ /* no-op */ }, { /* no-op */ })

    paymentConnectionTimerDisposable.trackDisposable()
  }

  override fun onInstructionShown() {
    isPaymentInstructionsDisplayed = true
    showPaymentCompleteOrCompleteConnectionOrBoth()
  }

  /**
   * Sets no flag and only rechecks, so the prompt alone never completes the screen.
   */
  override fun onPromptShown() {
    showPaymentCompleteOrCompleteConnectionOrBoth()
  }

  override fun switchToPaybill() {
    // Try to grab the fallback payment channel
    val fallbackPaymentChannel = selectedChannel.fallbackChannel

    // A null fallback counts as unavailable here. Both cases go to the error handler, and the
    // screen stays where it is.
    if (fallbackPaymentChannel?.isAvailableForUser ?: false) {
      analytics.trackExit(PaymentAmplitudeExits.PAYBILL)

      paymentFlow.startPayment(
          moneyFormat,
          selectedAmount,
          fallbackPaymentChannel!!,
          paymentChannels
      )
    } else {
      errorHandler.handle(
          IllegalStateException("Paybill is not available, model: $fallbackPaymentChannel")
      )
    }
  }

  /**
   * Must run before switchToPaybill, initiatePayment or any other reader of the lateinit fields,
   * or they throw.
   */
  override fun setPaymentDetails(
    selectedAmount: SelectedAmount,
    selectedChannel: PaymentChannel,
    paymentChannels: List<PaymentChannel>,
    paymentComplete: Boolean,
    moneyFormat: MoneyAmountFormatPattern
  ) {
    this.selectedAmount = selectedAmount
    this.selectedChannel = selectedChannel
    this.paymentChannels = paymentChannels
    this.moneyFormat = moneyFormat

    // Nothing is started for a finished payment. The forced flags mean any later instruction or
    // prompt callback also lands on completion.
    if (paymentComplete) {
      markAllComplete()
      showPaymentComplete()
    } else {
      initiatePayment()
      displayWaitForMPesaMessageWithDelay()
      launchConnectionTimer()
    }
  }

  /**
   * disposeTrackedDisposables runs before both flags are forced true. After that,
   * onInstructionShown and onPromptShown go straight to completion.
   */
  override fun markAllComplete() {
    disposeTrackedDisposables()
    isPaymentInstructionsDisplayed = true
    isConnectionTimerComplete = true
  }

  override fun onNavigateBack() {
    analytics.trackExit(AmplitudeExit.BACK)
    paymentFlow.close()
  }

  override fun onCloseClicked() {
    analytics.trackExit(PaymentAmplitudeExits.CLOSE)
    paymentFlow.close()
  }

  private fun showPaymentComplete() {
    view.showPaymentComplete()
  }
}
