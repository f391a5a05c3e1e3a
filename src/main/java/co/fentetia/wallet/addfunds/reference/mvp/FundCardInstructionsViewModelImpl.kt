/*
 * Backs the instructions screen with a repository call. Selecting a channel first publishes the
 * channel and then fetches the fund card reference. The fetch runs on the io scheduler and
 * delivers results on the main thread. On success, the reference goes to referenceCodeLiveData. On
 * failure, the view model sends the error event and then the navigate-back event. The subscription
 * is passed to trackDisposable.
 */
package co.fentetia.wallet.addfunds.reference.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.livedata.events.NavigationEvent
import co.fentetia.walletmodule.addfunds.data.FundingRepository
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FundCardInstructionsViewModelImpl @Inject constructor(
  private val fundingRepository: FundingRepository,
  private val commonFailureRxObserver: CommonFailureRxObserver
) : FundCardInstructionsViewModel() {

  override val navigateBackEvents = NavigationEvent<Unit>()
  override val paymentChannelTypeLiveData = MutableLiveData<PaymentChannelType.Mx.Paynet>()
  override val referenceCodeLiveData = NavigationEvent<FundCardReference>()
  override val errorLiveData = NavigationEvent<Unit>()

  override fun onNavigateBack() = navigateBackEvents.trigger()

  override fun selectPaymentChannel(paymentChannelType: PaymentChannelType.Mx.Paynet) {
    // The channel is set before the fetch starts, so the instructions still appear when the
    // reference request later fails.
    paymentChannelTypeLiveData.value = paymentChannelType
    fetchFundCardInformation()
  }

  private fun fetchFundCardInformation() {
    fundingRepository.fundCardReference()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        commonFailureRxObserver(
          {
            referenceCodeLiveData.value = it.value
          },
          {
            // The error fires before the back event, so the activity's toast is requested before
            // the finish event closes the screen.
            errorLiveData.trigger()
            navigateBackEvents.trigger()
          }
        )
      )
      .trackDisposable()
  }
}
