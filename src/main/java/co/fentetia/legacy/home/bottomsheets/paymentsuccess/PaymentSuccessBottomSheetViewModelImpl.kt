/*
 * Puts the payment amount straight into the description and handles continue. Continue logs an
 * exit event, sends an acknowledgement through the repository in the background, then fires finish
 * whether the acknowledgement succeeds or fails.
 */
package co.fentetia.legacy.home.bottomsheets.paymentsuccess

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.cards.loan.loc.analytics.PaymentSuccessAnalytics
import co.fentetia.legacy.cards.loan.loc.analytics.PaymentSuccessBrazeAnalytics
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.data.repository.PaymentSuccessRepository
import co.fentetia.mvvm.events.NavigationEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentSuccessBottomSheetViewModelImpl @Inject constructor(
    private val paymentSuccessRepository: PaymentSuccessRepository,
    private val analytics: PaymentSuccessAnalytics,
    private val brazeAnalytics: PaymentSuccessBrazeAnalytics
) : PaymentSuccessBottomSheetViewModel() {

    override val description = MutableLiveData<String>()
    override val finish = NavigationEvent<Unit>()

    override fun setPaymentAmount(paymentAmount: String) {
        // setValue delivers the value at once and must run on the main thread, which holds when
        // the fragment calls this from onViewCreated.
        description.value = paymentAmount
    }

    override fun onContinue() {
        // Logged before the request, so this event is recorded even when the acknowledgement
        // fails.
        analytics.logGotItExit()
        trackDisposable(
            paymentSuccessRepository.acknowledgePaymentSuccess()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This event is sent only when the acknowledgement succeeds.
                    brazeAnalytics.logPaymentSuccessDialogGotItEvent()
                    finish.call()
                }, {
                    // A failure is logged and still fires finish, so the non-cancelable sheet can
                    // always close.
                    Logger.logError(this, it)
                    finish.call()
                })
        )
    }
}
