/*
 * Shows Paynet card-funding instructions. Selecting the payment channel displays it and starts a
 * fetch of the fund card reference on an IO thread, with the result handled on the main thread. On
 * success the reference value is shown. On failure the view shows an error and then finishes, so
 * the screen does not stay open without a reference.
 */
package co.fentetia.wallet.addfunds.reference.mvp

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.walletfeature.funding.domain.FundingRepository
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FundCardInstructionsPresenter @Inject constructor(
    val view: FundCardInstructionsView,
    private val fundingRepository: FundingRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver
) : LifecycleStopAwareRxPresenter<FundCardInstructionsView>(view), FundCardInstructionsContract {

    override fun onPaymentChannelSelected(paymentChannelType: PaymentChannelType.Mx.Paynet) {
        view.showPaymentChannel(paymentChannelType)
        fetchFundCardInformation()
    }

    private fun fetchFundCardInformation() {
        // Each channel selection starts a new request, and each disposable is tracked separately
        // through trackDisposable.
        val disposable = fundingRepository.getFundCardReference()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(commonFailureRxObserver(
                { view.showFundCardReference(it.value) },
                {
                    // The error is raised before finish, while the view is still open.
                    view.showFundCardError()
                    view.finish()
                }
            ))
        trackDisposable(disposable)
    }

    override fun onNavigateBack() {
        view.finish()
    }
}
