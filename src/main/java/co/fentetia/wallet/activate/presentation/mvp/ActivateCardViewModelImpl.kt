/*
 * Drives card activation from the last digits of a card. Each text change hides the error and
 * enables the next action only when CardLastDigits.isValid accepts the input. onNextClicked
 * disables the action, hides the keyboard and parses the digits. It then calls
 * walletAccountRepository.activateCard on the IO scheduler, observes the result on the main
 * thread, tracks progress and keeps the disposable. Success and failure are both turned into a
 * single cardActivationState value. Every exit path logs an analytics exit value and then emits
 * navigateBackEvent, which is also returned as the finish event.
 */
package co.fentetia.wallet.activate.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.base.livedata.NavigationEvent
import co.fentetia.common.presentation.rx.trackProgress
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.account.domain.model.WalletAccountTransitionStatus
import co.fentetia.wallet.activate.domain.CardLastDigits
import co.fentetia.wallet.activate.domain.LastDigitsFormatException
import co.fentetia.wallet.activate.presentation.analytics.ActivateAnalytics
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ActivateCardViewModelImpl @Inject constructor(
    private val walletAccountRepository: WalletAccountRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val analytics: ActivateAnalytics
) : ActivateCardViewModel() {
    /**
     * One event serves both back navigation and finishEvent, so every exit goes through it.
     */
    override val navigateBackEvent = NavigationEvent<Unit>()
    private val progressIndicator = MutableLiveData<Boolean>()

    override val nextActionEnabled = MutableLiveData<Boolean>()
    override val hideKeyboardEvent = NavigationEvent<Unit>()
    override val cardActivationState = MutableLiveData<CardActivationState>()
    override val hideErrorEvent = NavigationEvent<Unit>()

    /**
     * Returned as the mutable type so trackProgress can write into it.
     */
    override fun progress(): MutableLiveData<Boolean> = progressIndicator
    override fun finishEvent(): NavigationEvent<Unit> = navigateBackEvent

    override fun onActivationComplete() {
        analytics.logExit(Amplitude.ExitValue.WALLET_ACTIVATE)
        navigateBackEvent.emit(Unit)
    }

    override fun onActivationIndeterminate() {
        analytics.logExit(Amplitude.ExitValue.WALLET_ACTIVATION_INDETERMINATE)
        navigateBackEvent.emit(Unit)
    }

    override fun onCardNumberChanged(input: String) {
        hideErrorEvent.emit(Unit)
        nextActionEnabled.value = CardLastDigits.isValid(input)
    }

    override fun onNextClicked(cardNumberInput: String) {
        // Cleared first to block repeated submissions. Only onCardNumberChanged sets it again, so
        // the button stays disabled after a result until the user edits the text.
        nextActionEnabled.value = false
        hideKeyboardEvent.emit(Unit)

        // If the input cannot be parsed, the method returns with no request, no progress and no
        // state change. The button then stays disabled until the next edit.
        val cardLastDigits = try {
            CardLastDigits.from(cardNumberInput)
        } catch (e: LastDigitsFormatException) {
            return
        }

        // The request runs on Schedulers.io(), and the callbacks run on the main thread, because
        // they write LiveData values directly.
        walletAccountRepository
            .activateCard(cardLastDigits)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .trackProgress(progress())
            .subscribe(
                commonFailureRxObserver.invoke(
                    { updateCardActivationState(it.value) },
                    { mapFailureToState(it) }
                )
            )
            .trackDisposable()
    }

    /**
     * PreconditionFailed shows the activation-error dialog. Every other listed failure type,
     * including timeouts and unavailable-service errors, becomes InputError and shows the inline
     * input message. The when is an assigned expression, so it must cover every failure type.
     */
    private fun mapFailureToState(failure: ActionSpecificFailure) {
        cardActivationState.value = when (failure.type) {
            is ActionSpecificFailureType.UnexpectedServerResponse,
            is ActionSpecificFailureType.ValidServerError,
            is ActionSpecificFailureType.OtpVerificationRequired,
            is ActionSpecificFailureType.ServiceUnavailable,
            is ActionSpecificFailureType.TooManyAttemptsError,
            is ActionSpecificFailureType.BadRequestError,
            is ActionSpecificFailureType.UnprocessableEntity,
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure,
            is ActionSpecificFailureType.RequestTimeout -> CardActivationState.InputError
            is ActionSpecificFailureType.PreconditionFailed -> CardActivationState.ActivationError
        }
    }

    /**
     * An unconfirmed transition status shows the same ActivationError dialog as a
     * PreconditionFailed failure.
     */
    private fun updateCardActivationState(status: WalletAccountTransitionStatus) {
        cardActivationState.value = if (status.isConfirmed) {
            CardActivationState.Activated
        } else {
            CardActivationState.ActivationError
        }
    }

    /**
     * Logged as a back exit, unlike the two dialog outcomes, which log their own exit values.
     */
    override fun onNavigateBack() {
        analytics.logExit(AmplitudeExit.BACK)
        navigateBackEvent.emit(Unit)
    }

}
