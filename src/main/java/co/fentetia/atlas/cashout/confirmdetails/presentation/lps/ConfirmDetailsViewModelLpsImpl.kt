/*
 * Drives a screen where the user types a payout account or address twice and submits it for a
 * cashout through the LPS backend. onDetailsLoaded must run first, since it fills the lateinit
 * data that every submit path reads. A submit runs as a chain: the two inputs are compared, the
 * draw details are sent in a coroutine, the Rx interactor validates and saves the input, a store
 * flag is cleared in a second coroutine, and only then does the amount-deposited screen open. A
 * step that fails stops the chain and reports through the error LiveData, the error navigator or
 * the error event channel.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.lps

import storage.LpsStorage
import helpers.AmountDepositedUiState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import drawdetails.LpsPaymentOneDrawUiState
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.cashout.confirmdetails.domain.ConfirmDetailsInteractor
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDeposited
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedNavigator
import co.fentetia.atlas.cashout.confirmdetails.presentation.confirmotp.CashoutConfirmOtpNavigator
import co.fentetia.atlas.cashout.confirmdetails.presentation.lps.ConfirmDetailsViewModelLps.ErrorState
import co.fentetia.atlas.cashout.confirmdetails.presentation.lps.ConfirmDetailsViewModelLps.UserAndCashoutDetails
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountTypeEnum
import co.fentetia.atlas.lps.core.domain.model.DrawDetailRequestData
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.cashout.activity.details.ConfirmDetailsAnalytics
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.loansending.LoanSendingAnalytics
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import cashoutstrings.ResourceKey
import validation.CashoutValidationResult
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * All collaborators are injected, and the class itself holds the per-screen state: the loaded
 * details and the two typed strings.
 */
class ConfirmDetailsViewModelLpsImpl @Inject constructor(
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ActionableErrorNavigator,
    private val analytics: ConfirmDetailsAnalytics,
    private val stringResourceResolver: StringResourceResolver,
    private val interactor: ConfirmDetailsInteractor,
    private val lpsRepository: LpsRepository,
    private val loanSendingAnalytics: LoanSendingAnalytics,
    private val cashoutConfirmOtpNavigator: CashoutConfirmOtpNavigator,
    private val otpAttemptsChecker: OtpAttemptsChecker,
    private val amountDepositedNavigator: AmountDepositedNavigator
) : ConfirmDetailsViewModelLps() {

    /**
     * Set only by onDetailsLoaded. Reading it before that call throws
     * UninitializedPropertyAccessException, and onSubmit, the error handlers and
     * openAmountDeposited all read it.
     */
    private lateinit var data: ConfirmDetailsData

    /**
     * These back the overrides below, which return the same instances on every call, so the view
     * and this class share one object per stream.
     */
    private val detailsLive = MutableLiveData<UserAndCashoutDetails>()
    private val errorStateLive = MutableLiveData<ConfirmDetailsViewModelLps.ErrorState>()
    private val buttonEnabledLive = MutableLiveData<Boolean>()
    private val navigateBackChannel = EventChannel<Unit>()
    private val proceedChannel = EventChannel<Unit>()
    private val loadingLive = MutableLiveData<Boolean>()
    private val errorChannel = EventChannel<Unit>()


    /**
     * Both start empty, so the button stays disabled until each field has received a non-blank
     * value.
     */
    private var enteredInput: String = ""
    private var confirmInput: String = ""

    //Private Methods for logic

    private fun handleSaveError(addressOrAccount: String, throwable: Throwable) {
        // Only a save failure from the interactor arrives here. Draw-detail and store-flag
        // failures are reported inside their own coroutines.
        when (throwable) {
            is InvalidCredentialsException -> {
                // A wrong code counts against the OTP attempt limit, which is kept per national
                // phone number in cashout mode, before the user is sent back to enter a new code.
                otpAttemptsChecker.recordFailedAttempt(
                    data.recipientInfo.phoneNumber.nationalNumber,
                    OtpAttemptsStorage.OtpAttemptsStorageMode.CASHOUT
                )
                cashoutConfirmOtpNavigator.navigateToOtp(data, addressOrAccount, false)
            }
            is UserLockedException -> {
                // A locked user only gets an error state, and no error event is sent.
                errorState().value = ErrorState.UserLocked
            }
            else -> {
                buttonEnabled().value = false
                Logger.error(
                    this,
                    "There was an error saving cashout input | ${throwable.message}"
                )
                errorNavigator.showError(throwable)
                errorEvent().send()
            }
        }
    }

    /**
     * Maps each validation outcome to UI state, and only Valid moves the flow forward by starting
     * the store-flag call. Every Invalid or Error outcome disables the button and sets a matching
     * error state. OtpRequired is shown as a fixed message rather than opening the OTP screen.
     * onSubmit also calls this directly with Mismatch when the two inputs differ, so this can be
     * reached without any network call.
     */
    private fun handleValidationResult(result: CashoutValidationResult) {
        when (result) {
            is CashoutValidationResult.Valid ->
                setDisbursementCompletedFlag()
            is CashoutValidationResult.Invalid.TooShort -> {
                buttonEnabled().value = false
                errorState().value = ErrorState.TooShort
            }
            is CashoutValidationResult.Invalid.Mismatch -> {
                buttonEnabled().value = false
                errorState().value = ErrorState.Mismatch
            }
            is CashoutValidationResult.Error -> {
                buttonEnabled().value = false
                errorState().value = ErrorState.Message(result.message)
            }
            is CashoutValidationResult.OtpRequired -> {
                buttonEnabled().value = false
                errorState().value = ErrorState.Message("403 OTP required")
            }
        }
        // Runs after every outcome, including Valid, whose navigation happens later once the
        // store-flag coroutine finishes.
        AmountDepositedUiState.consume(Unit)
    }

    private fun sendBankDetails(
        addressOrAccount: String,
        type: AccountTypeEnum
    ) {
        // The suspending repository calls run in viewModelScope, which ties them to the view
        // model's lifetime.
        viewModelScope.launch {
            val userId = lpsStorage.getUserId()
            // When the outlet has no bank, an error is shown instead of sending draw details, even
            // though the screen shows a fallback bank name in that case.
            val bankName = data.cashoutOutlet.bank?.name
            if (bankName == null) {
                val error = IllegalArgumentException("Cashout outlet has no bank name")
                Logger.error(this, "There was an error performing LpsDrawDetails | ${error.message}")
                errorNavigator.showError(error)
                errorEvent().send()
                return@launch
            }
            // The account string sent is enteredInput converted by LpsPaymentOneDrawUiState, not
            // the addressOrAccount parameter. onSubmit passes enteredInput, so the two match on
            // that path. The amount goes in minor units.
            val result = lpsRepository.sendDrawDetails(DrawDetailRequestData(
                userId,
                bankName,
                LpsPaymentOneDrawUiState.toRequestValue(enteredInput),
                data.cashoutDetails.amount.minorUnitAmount,
                type
            ))
            // Only Success continues to validation. A result that is neither Success nor Failure
            // ends the flow with no UI change.
            if (result is NetworkResult.Success) {
                validateAndSaveCashoutInput(addressOrAccount)
            }
            if (result is NetworkResult.Failure) {
                Logger.error(
                    this,
                    "There was an error performing LpsDrawDetails | ${result.throwable?.message}"
                )
                errorNavigator.showError(result.throwable)
                errorEvent().send()
            }
        }
    }

    /**
     * Second network step, reached only after the interactor reports Valid. The amount-deposited
     * screen and both analytics events follow only a successful store write.
     */
    private fun setDisbursementCompletedFlag() {
        viewModelScope.launch {
            val userId = lpsStorage.getUserId()
            val result = lpsRepository.setStoreValue(StoreSetData(userId,"NeedDisbursementTrigger",false))
            if (result is NetworkResult.Success) {
                openAmountDeposited()
                loanSendingAnalytics.trackEvent("Cashout: Loan Sending")
                analytics.trackCashoutSent(data.cashoutOutlet)
            }
            if (result is NetworkResult.Failure) {
                Logger.error(
                    this,
                    "There was an error performing LpsStoreSet | ${result.throwable?.message}"
                )
                errorNavigator.showError(result.throwable)
                errorEvent().send()
            }
        }
    }

    /**
     * The amount shown here comes from lpsStorage, while the draw request took its amount from
     * data.cashoutDetails.
     */
    private fun openAmountDeposited() {
        amountDepositedNavigator.navigateTo(AmountDeposited(data, lpsStorage.getAmount()))
    }

    /**
     * Runs the interactor's validation on the io scheduler and delivers the result on the main
     * thread, where LiveData values can be set directly. The third argument to validate is always
     * false here.
     */
    private fun validateAndSaveCashoutInput(addressOrAccount: String) {
        val operation = interactor.validate(data, addressOrAccount, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(isLoading())
            .subscribe(::handleValidationResult) {
                // The button is disabled before the error is classified, so it stays off even in
                // the OTP and locked cases.
                buttonEnabled().value = false
                handleSaveError(addressOrAccount, it)
            }
        // The subscription is kept by the base class through addDisposable, not by a field here.
        addDisposable(operation)
    }

    /**
     * An empty string stops with ErrorState.Empty before any network call. A whitespace-only
     * string is not empty and continues.
     */
    private fun validateAndSend(addressOrAccount: String) {
        if (addressOrAccount.isEmpty()) {
            errorState().value = ErrorState.Empty
            return
        }

        // The interactor picks the account type from the string itself, and that type travels with
        // the draw request.
        val type = interactor.accountTypeFor(addressOrAccount)
        sendBankDetails(addressOrAccount, type)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //OVERRIDES
    override fun errorState(): MutableLiveData<ErrorState> = errorStateLive

    override fun navigateBack(): EventChannel<Unit> = navigateBackChannel

    override fun proceed(): EventChannel<Unit> = proceedChannel

    override fun isLoading(): MutableLiveData<Boolean> = loadingLive

    override fun errorEvent(): EventChannel<Unit> = errorChannel

    override fun buttonEnabled(): MutableLiveData<Boolean> = buttonEnabledLive

    override fun details(): MutableLiveData<UserAndCashoutDetails> = detailsLive

    /**
     * The two inputs must match exactly. For example, "12345" against "12354" fails with Mismatch
     * and sends nothing, while "12345" twice goes on to validateAndSend. Two empty strings match
     * and then stop at the empty check.
     */
    override fun onSubmit() {
        if (!enteredInput.contentEquals(confirmInput)) {
            handleValidationResult(CashoutValidationResult.Invalid.Mismatch)
            return
        }
        validateAndSend(enteredInput)
    }

    /**
     * Each change in either field recomputes the button from both fields and clears any shown
     * error. With entered "12345" and confirm still "", the button stays off until the confirm
     * field gets a non-blank value.
     */
    override fun onConfirmInputChanged(input: String) {
        confirmInput = input
        buttonEnabled().value = !confirmInput.isBlank() && !enteredInput.isBlank()
        errorState().value = ErrorState.Cleared
    }

    override fun onInputChanged(input: String) {
        // Only the first field is written to lpsStorage on each change, while the confirm field is
        // kept in memory only.
        lpsStorage.saveInput(input)
        enteredInput = input
        buttonEnabled().value = !enteredInput.isBlank() && !confirmInput.isBlank()
        errorState().value = ErrorState.Cleared
    }

    /**
     * Tracks the back press, then emits one event for the view to close the screen.
     */
    override fun onNavigateBack() {
        analytics.trackBackPressed()
        navigateBack().send()
    }

    /**
     * Stores the data for the later submit flow and publishes a display copy. A missing outlet
     * bank is shown with the resolved default bank name. A previously saved input is offered when
     * present, and savedInput is null when it is Empty.
     */
    override fun onDetailsLoaded(data: ConfirmDetailsData) {
        this.data = data
        details().value = UserAndCashoutDetails(
            recipientPhoneNumber = data.recipientInfo.phoneNumber,
            recipientName = data.recipientInfo.fullName,
            bankName = data.cashoutOutlet.bank?.name
                ?: stringResourceResolver.resolve(ResourceKey.DEFAULT_BANK_NAME),
            cashoutDetails = data.cashoutDetails,
            savedInput = when (val input = data.savedInput.previouslySavedInput) {
                is CashoutSavedInput.Input.StoredInput -> input.input
                is CashoutSavedInput.Input.Empty -> null
            }
        )
    }
}
