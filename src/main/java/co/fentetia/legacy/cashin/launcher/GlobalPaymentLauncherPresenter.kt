/*
 * Sends a launch request to one of two payment flows and finishes the screen when that flow's
 * chain succeeds. launchPayment chooses the loc-tier path, which needs an amount, or the global
 * path, which needs a payment code. A missing value finishes the screen without starting anything.
 * Errors from either flow go to the error handler and leave the screen open.
 */
package co.fentetia.legacy.cashin.launcher

import androidx.annotation.CallSuper
import co.fentetia.common.presentation.rx.withView
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.presentation.mvp.BasePresenter
import javax.inject.Inject

class GlobalPaymentLauncherPresenter @Inject constructor(
  private val paymentFlow: PaymentFlow,
  private val errorHandler: DataSourceErrorHandler
) : BasePresenter<GlobalPaymentLauncherView>(),
    GlobalPaymentLauncherContract.Presenter {

  override lateinit var view: GlobalPaymentLauncherView

  @CallSuper
  override fun onStart(view: GlobalPaymentLauncherView) {
    // The qualified super selects the contract interface's implementation rather than any from
    // BasePresenter.
    super<GlobalPaymentLauncherContract.Presenter>.onStart(view)
  }

  @CallSuper
  override fun onNavigateBack() {
    super<GlobalPaymentLauncherContract.Presenter>.onNavigateBack()
  }

  override fun launchPayment(
    view: GlobalPaymentLauncherView,
    isLocTier: Boolean,
    paymentCode: String?,
    amount: Double?
  ) {
    // The tier flag decides which argument counts. With isLocTier true, a payment code but a null
    // amount, the screen just finishes.
    if (isLocTier) {
      if (amount != null) {
        startLocTierOnePayment(view, amount)
      } else {
        view.finish()
      }
    } else {
      if (paymentCode != null) {
        startGlobalPayment(view, paymentCode)
      } else {
        view.finish()
      }
    }
  }

  private fun startLocTierOnePayment(
    view: GlobalPaymentLauncherView,
    amount: Double
  ) {
    paymentFlow.startLocTier(amount)
        .I(x90.a.c())
        .A(b90.a.a())
        .withView(view)
        .G({ view.finish() }, { error ->
          errorHandler.handle(error)
        })
        .trackDisposable()
  }

  private fun startGlobalPayment(
    view: GlobalPaymentLauncherView,
    paymentCode: String
  ) {
    paymentFlow.startGlobalPayment(paymentCode)
        .I(x90.a.c())
        .A(b90.a.a())
        .withView(view)
        .G({ view.finish() }, { error ->
          errorHandler.handle(error)
        })
        .trackDisposable()
  }
}
