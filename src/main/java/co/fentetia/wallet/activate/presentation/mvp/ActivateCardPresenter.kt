/*
 * Drives the card-activation screen. It enables the next step only when the typed last digits pass
 * validation, then sends the parsed digits to the wallet account repository and shows success,
 * indeterminate or a generic error depending on the outcome. The request runs on the IO scheduler
 * and its result is delivered on the main thread. The subscription is bound to the view and
 * registered with trackDisposable. Failures pass through the common failure observer into
 * onContinueFailure. Each exit path logs its own analytics exit value before finishing the view.
 */
package co.fentetia.wallet.activate.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.core.rx.lifecycle.bind
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.account.domain.model.WalletAccountTransitionStatus
import co.fentetia.wallet.activate.domain.LastDigits
import co.fentetia.wallet.activate.domain.LastDigitsFormatException
import co.fentetia.wallet.activate.presentation.analytics.ActivateAnalytics
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import co.fentetia.extensions.unit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ActivateCardPresenter @Inject constructor(
    var view: ActivateCardView,
    private val walletAccountRepository: WalletAccountRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val analytics: ActivateAnalytics
) : LifecycleStopAwareRxPresenter<ActivateCardView>(view), ActivateCardContract {

    /**
     * Leaving from the indeterminate state logs a different exit value than leaving after
     * activation, so analytics can tell the two endings apart.
     */
    override fun onExitIndeterminate() {
        analytics.logExit(Amplitude.ExitValue.WALLET_ACTIVATION_INDETERMINATE)
        view.finish()
    }

    override fun onExitActivate() {
        analytics.logExit(Amplitude.ExitValue.WALLET_ACTIVATE)
        view.finish()
    }

    /**
     * Any edit clears a stale error. The next step stays enabled only while LastDigits.isValid
     * accepts the current text.
     */
    override fun onInputSubmitted(input: String) {
        view.hideError()
        view.setNextStepEnabled(LastDigits.isValid(input))
    }

    override fun onNavigateBack() {
        analytics.logExit(AmplitudeExit.BACK)
        view.finish()
    }

    override fun onNextStepClicked(cardNumberInput: String) {
        // LastDigits.from throws LastDigitsFormatException on input it rejects; that path shows the
        // generic error and returns without calling the repository.
        val lastDigits = try {
            LastDigits.from(cardNumberInput)
        } catch (e: LastDigitsFormatException) {
            view.showGenericError()
            return
        }

        // The next step is disabled before the request starts, so a second tap cannot fire a
        // second activation while loading. Nothing in this presenter turns it back on after the
        // result; only a later onInputSubmitted with valid input does.
        view.setNextStepEnabled(false)
        view.showLoading()

        // On success, it.value is the WalletAccountTransitionStatus that decides between the
        // success and indeterminate screens.
        walletAccountRepository.activate(lastDigits)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bind(view)
            .subscribe(
                commonFailureRxObserver.invoke(
                    success = { dispatchTransitionStatus(it.value) },
                    failure = { dispatchFailure(it) }
                )
            )
            .trackDisposable()
    }

    /**
     * PreconditionFailed is the only failure shown as indeterminate; every other listed type shows
     * the generic error. Using the when as an expression through .unit makes Kotlin require a
     * branch for every possible failure.type.
     */
    private fun onContinueFailure(failure: ActionSpecificFailure) {
        when (failure.type) {

            is ActionSpecificFailureType.BadRequestError,
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure,
            is ActionSpecificFailureType.TooManyAttemptsError,
            is ActionSpecificFailureType.ServiceUnavailable,
            is ActionSpecificFailureType.OtpVerificationRequired,
            is ActionSpecificFailureType.ValidServerError,
            is ActionSpecificFailureType.UnprocessableEntity,
            is ActionSpecificFailureType.UnexpectedServerResponse -> view.showGenericError()

            is ActionSpecificFailureType.RequestTimeout -> view.showGenericError()

            is ActionSpecificFailureType.PreconditionFailed -> view.showIndeterminate()
        }.unit
    }

    private fun dispatchTransitionStatus(walletAccountTransitionStatus: WalletAccountTransitionStatus) {
        // An unconfirmed transition leads to the same indeterminate view as a PreconditionFailed
        // failure.
        when (walletAccountTransitionStatus.isConfirmed) {
            true -> view.showActivationSuccess()
            false -> view.showIndeterminate()
        }
    }

    private fun dispatchFailure(failure: ActionSpecificFailure) =
        onContinueFailure(failure)
}
