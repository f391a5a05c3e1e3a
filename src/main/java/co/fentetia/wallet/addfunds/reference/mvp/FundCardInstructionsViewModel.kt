package co.fentetia.wallet.addfunds.reference.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.livedata.events.NavigationEvent
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference

/**
 * Implementations publish state through these LiveData for the activity to observe; errorLiveData
 * carries no payload and only signals that the reference could not be loaded. The way back (navigateBackEvents, which
 * its implementation sends) finishes the screen.
 */
abstract class FundCardInstructionsViewModel : BaseActivityRxViewModel(),
  ErrorSource,
  PresenterContract,
  WithFinishEvent {

  abstract val navigateBackEvents: NavigationEvent<Unit>

  override val finishEvent get() = navigateBackEvents

  /** Sends an event that carries no value. */
  protected fun NavigationEvent<Unit>.trigger() = call()

  abstract fun selectPaymentChannel(paymentChannelType: PaymentChannelType.Mx.Paynet)

  abstract val paymentChannelTypeLiveData: LiveData<PaymentChannelType.Mx.Paynet>

  abstract val referenceCodeLiveData: LiveData<FundCardReference>

  abstract val errorLiveData: LiveData<Unit>
}
