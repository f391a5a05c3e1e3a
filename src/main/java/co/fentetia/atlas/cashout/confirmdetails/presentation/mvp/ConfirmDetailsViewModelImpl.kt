/*
 * Drives a cash-out confirm-details screen. loadDetails picks a UI model for the outlet's channel
 * and publishes the recipient, any saved input and the title. After that, onInputChanged verifies
 * the typed account number, saves it, and routes the outcome to navigation, error state or an OTP
 * request. Verification status lives in a StateFlow, recipient data, errors and one-shot events
 * use LiveData, and OTP requests go out through a shared flow. loadDetails must run first, because
 * data and uiModel are lateinit and the input handlers read them. The save is an Rx chain started
 * from a coroutine once the suspend verification has finished.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalytics
import co.fentetia.atlas.cashout.confirmdetails.domain.ConfirmDetailsInteractor
import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyClabeUseCase
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyUserInputUseCase
import co.fentetia.atlas.cashout.confirmdetails.presentation.CashoutConfirmDetailsDataToUiModelMapper
import co.fentetia.atlas.cashout.presentation.config.CashOutBankDetailsUiConfig
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.activity.details.mode.CashoutConfirmDetailsUiModel
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.SendNavigation
import co.fentetia.views.resourceresolver.StringResourceResolver

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import mx.com.tala.R

/**
 * Keeps every mutable holder private and exposes it only through the read-only overrides below.
 */
class ConfirmDetailsViewModelImpl(
    private val errorHandler: DataSourceErrorHandler,
    private val analytics: ConfirmDetailsAnalytics,
    private val dataToUiModelMapper: CashoutConfirmDetailsDataToUiModelMapper,
    private val stringResolver: StringResourceResolver,
    private val interactor: ConfirmDetailsInteractor,
    private val otpAttemptsChecker: OtpAttemptsChecker,
    private val verifyClabeUseCase: VerifyClabeUseCase,
    private val verifyUserInputUseCase: VerifyUserInputUseCase,
    private val clabeResultMapper: ClabeVerificationResultToUiModelMapper,
    private val navigation: SendNavigation,
    private val brazeAnalytics: CashoutBrazeAnalytics,
) : ConfirmDetailsViewModel() {

    private val fullNameState = MutableLiveData<String>()
    private val phoneNumberState = MutableLiveData<PhoneNumber>()
    private val savedInputState = MutableLiveData<String>()
    private val cashoutDetailState = MutableLiveData<CashoutDetailModel>()
    /**
     * Holds the screen title set in loadDetails. It is exposed as loadingLiveData.
     */
    private val cashoutTitleState = MutableLiveData<String>()
    private val errorState = MutableLiveData<ErrorState>()
    /**
     * Public and mutable. withLoading drives it during the save, and onInputChanged reads it to
     * drop input while a save is running.
     */
    val loadingState = MutableLiveData<Boolean>()
    private val dismissEvent = SingleLiveEvent<Unit>()
    private val navigationEventSource = SingleLiveEvent<Unit>()
    /**
     * Starts as a default model that is not loading. verifyClabe, onInputValidated and
     * onInputChanged overwrite it.
     */
    private val clabeVerificationState = MutableStateFlow(ClabeVerificationUiModel())
    /**
     * Has no replay. An emit with no collector is lost, and an emit with collectors suspends until
     * they all receive it.
     */
    private val otpDataFlow = MutableSharedFlow<OtpData>()
    /**
     * Assigned only in loadDetails. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ConfirmDetailsData
    private lateinit var uiModel: CashoutConfirmDetailsUiModel

    override val cashoutDetailEvent: LiveData<Unit> get() = dismissEvent

    override val cashoutDetailLiveData: LiveData<CashoutDetailModel> get() = cashoutDetailState

    override val errorStateFlow: StateFlow<ClabeVerificationUiModel> get() = clabeVerificationState

    override val errorStateLiveData: LiveData<ErrorState> get() = errorState

    override val navigationEvent: LiveData<Unit> get() = navigationEventSource

    /**
     * Exposes the title holder, not a loading flag.
     */
    override val loadingLiveData: LiveData<String> get() = cashoutTitleState

    override val uiStateFlow: Flow<OtpData> get() = otpDataFlow

    override val validationLiveData: LiveData<String> get() = savedInputState

    override val successLiveData: LiveData<String> get() = fullNameState

    override val errorLiveData: LiveData<PhoneNumber> get() = phoneNumberState

    private suspend fun verifyClabe(input: String): VerifyClabeUseCase.Result {
        val verificationResult = verifyClabeUseCase.execute(input)
        // Publishes the mapped result before returning, so the state reflects every outcome,
        // including Invalid, which makes the caller stop.
        clabeVerificationState.value = clabeResultMapper.map(verificationResult)
        return verificationResult
    }

    override fun onInputChanged(input: String, needToSaveInput: Boolean) {
        // skip while a verification is in progress
        if (clabeVerificationState.value.isLoading || loadingState.value == true) {
            return
        }

        // Only channels whose uiModel asks for validation reject empty input. For the others, an
        // empty string goes on to verification.
        if (uiModel.needToValidateInput && input.isEmpty()) {
            clabeVerificationState.value = ClabeVerificationUiModel()
            errorState.setValue(ErrorState.EmptyInputError)
            return
        }

        // Set synchronously, before the coroutine starts, so a second call arriving in between is
        // caught by the guard above.
        clabeVerificationState.value = ClabeVerificationUiModel(isLoading = true)

        viewModelScope.launch {
            val verificationResult = verifyClabe(input)
            if (verificationResult == VerifyClabeUseCase.Result.Invalid) {
                // An Invalid result ends here. The mapped state from verifyClabe is all the user
                // sees, and nothing is saved.
                return@launch
            }

            // Captures the current data before the Rx chain. This copy is passed to the save, but
            // the callbacks below read the data field again.
            val confirmDetailsData = data

            // Both branches yield a Single<ValidationResult>. An unparseable input becomes a ready
            // FrontendError.InvalidId without touching the repository. A valid one is saved with
            // its parsed type and the needToSaveInput flag.
            when (val type = interactor.clabeAndDebitCardParser.validate(input)) {
                is InputType.Invalid -> Single.just<ValidationResult>(
                    ValidationResult.FrontendError.InvalidId
                )

                is InputType.Valid -> interactor.internalCashoutRepo.saveCashoutInput(
                    confirmDetailsData,
                    input,
                    type,
                    needToSaveInput,
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withLoading(loadingState)
                .subscribe(
                    { validationResult ->
                        when (validationResult) {
                            is ValidationResult.Success -> {
                                // On success, the order is: confirm-details analytics for the
                                // outlet, the brazeAnalytics event, the navigationEvent signal,
                                // then the referral navigation.
                                viewModelScope.launch {
                                    analytics.sendConfirmDetailsEvents(data.cashoutOutlet)
                                    brazeAnalytics.logEvent("View: Post Disbursement Home Screen")
                                    navigationEventSource.call()
                                    navigation.send(Navigation.ReferralModelWithWait)
                                }
                            }

                            is ValidationResult.FrontendError -> {
                                // Every frontend error, including InvalidId, shows the channel's
                                // bankValidationError string, even for non-bank channels.
                                val errorMessage = stringResolver.getString(
                                    uiModel.bankValidationError,
                                )
                                errorState.setValue(ErrorState.FeValidationError(errorMessage))
                            }

                            is ValidationResult.BackendError -> {
                                // Backend errors carry their own error payload through unchanged.
                                errorState.setValue(ErrorState.BeValidationError(validationResult.error))
                            }
                        }
                    },
                    { e ->
                        when (e) {
                            is InvalidCredentialsException -> {
                                // The attempt is recorded against the recipient's national number
                                // in CASHOUT mode before the OTP request is emitted.
                                val phoneNumber = data.recipientInfo.phoneNumber.nationalNumber
                                otpAttemptsChecker.recordAttempt(phoneNumber, OtpAttemptsStorage.OtpAttemptsStorageMode.CASHOUT)
                                viewModelScope.launch {
                                    // Emits the data, input and save flag together, so the
                                    // collector has what it needs to repeat the same save.
                                    otpDataFlow.emit(OtpData(data, input, needToSaveInput))
                                }
                            }

                            is UserLockedException -> {
                                // A locked user gets the OTP request-limit error instead of a new
                                // OTP request.
                                errorState.setValue(ErrorState.OtpRequestLimitError)
                            }

                            else -> {
                                // Any other failure goes to the shared error handler, and
                                // errorState is left untouched.
                                errorHandler.handleError(e)
                            }
                        }
                    }
                ).addTo(disposables)
        }
    }

    /**
     * Writes the mapped result straight into clabeVerificationState, so it replaces whatever state
     * onInputChanged last set.
     */
    override fun onInputValidated(input: String) {
        // Unlike verifyClabe, this validates locally, letting short input pass while it is typed,
        // and does not start the save.
        val result = verifyUserInputUseCase.validateInput(input, allowValidationSkip = true)
        clabeVerificationState.value = clabeResultMapper.map(result)
    }

    /**
     * Must be called before onInputChanged or onInputValidated. It sets data and uiModel, which
     * both read.
     */
    override fun loadDetails(data: ConfirmDetailsData) {
        this.data = data

        // Maps each supported channel to a UI model. An unsupported channel throws instead of
        // falling back to a default.
        uiModel = when (val id = data.cashoutOutlet.cashoutChannelId) {
            CashoutChannelId.LBC -> dataToUiModelMapper.lbcModel
            CashoutChannelId.MLHUILLIER,
            CashoutChannelId.DRAGON_PAY_MLHUILLIER,
            -> dataToUiModelMapper.mlhuillierModel

            CashoutChannelId.CEBUANA -> dataToUiModelMapper.cebuanaModel
            CashoutChannelId.PALAWAN -> dataToUiModelMapper.palawanModel
            CashoutChannelId.BANK -> {
                // The bank can be null. In that case the id check below finds no match.
                val bank = data.cashoutOutlet.bank
                // Builds the bank model only when the bank config is Implemented. Its length
                // rules, hint, service-fee flag and error strings come from that config.
                when (val config = dataToUiModelMapper.bankDetailsMapper.uiConfig) {
                    is CashOutBankDetailsUiConfig.Implemented -> {
                        val bankUiModel = CashoutConfirmDetailsUiModel(
                            R.string.cash_out_bank_title,
                            false,
                            true,
                            R.string.cash_out_confirm_details_bank_account,
                            2,
                            config.addressMaxLength,
                            config.addressValidLengths,
                            config.inputFieldEmbeddedHint,
                            R.string.cash_out_bank_hint,
                            R.string.cash_out_confirm_details_save_bank_account,
                            true,
                            null,
                            R.string.cash_out_processing_time_hint_bank,
                            R.string.cash_out_service_fee_hint_bank,
                            null,
                            false,
                            true,
                            config.needToShowServiceFee,
                            gcashValidationError = config.gcashValidationError,
                            bankValidationError = config.bankValidationError,
                        )

                        // some bank ids take an 18 digit CLABE number instead of the default input
                        if (config.modifyUiIfDebitCardNotAllowed) {
                            // find returns the matching id, or null when the bank's id is neither
                            // of these two strings or the bank is absent.
                            val bankIdWhichNeedsDifferentUi = listOf("90646", "90706").find { it == bank?.id }

                            if (bankIdWhichNeedsDifferentUi != null) {
                                // This copy becomes uiModel. For example, bank id "90646" with
                                // modifyUiIfDebitCardNotAllowed true gives max length 18, 18 as
                                // the only valid length, and the CLABE error for all three
                                // validation messages.
                                bankUiModel.copy(
                                    addressInputFieldHint = R.string.cash_out_confirm_details_clabe_number,
                                    addressMaxLength = 18,
                                    addressValidLengths = listOf(18),
                                    gcashValidationError = R.string.cash_out_validation_invalid_clabe_error,
                                    bankValidationError = R.string.cash_out_validation_invalid_clabe_error,
                                    genericValidationError = R.string.cash_out_validation_invalid_clabe_error,
                                )
                            } else {
                                // otherwise return the normal ui model for the banks
                                bankUiModel
                            }
                        } else {
                            // Without the config flag, every bank gets the unmodified model,
                            // whatever its id.
                            bankUiModel
                        }
                    }

                    CashOutBankDetailsUiConfig.NotImplemented -> {
                        // Loading a BANK outlet without an implemented config fails here, and
                        // uiModel stays unassigned.
                        throw IllegalArgumentException("Mapper not implemented")
                    }
                }
            }
            // DRAGON_PAY_BANK uses the mapper's prebuilt bank model, not the config-driven one
            // above.
            CashoutChannelId.DRAGON_PAY_BANK -> dataToUiModelMapper.bankModel
            CashoutChannelId.COINS -> dataToUiModelMapper.coinsModel
            CashoutChannelId.TALA_CARD -> dataToUiModelMapper.talaAccountModel
            CashoutChannelId.GCASH,
            CashoutChannelId.DRAGON_PAY_GCASH,
            -> {
                dataToUiModelMapper.gcashModel
            }
            else -> {
                // Any channel not listed above, for example one added later, throws with its id in
                // the message.
                throw IllegalArgumentException("$id not supported")
            }
        }

        // Only a stored input is published. With Empty, savedInputState keeps its previous value,
        // or stays unset.
        when (val input = data.savedInput.previouslySavedInput) {
            is CashoutSavedInput.Input.Empty -> Unit
            is CashoutSavedInput.Input.StoredInput -> {
                savedInputState.setValue(input.input)
            }
        }

        // Runs after uiModel is assigned, so the detail model pairs the outlet details with the
        // model chosen above.
        cashoutDetailState.setValue(CashoutDetailModel(data.cashoutDetails, uiModel))
        phoneNumberState.setValue(data.recipientInfo.phoneNumber)
        fullNameState.setValue(data.recipientInfo.fullName)
        // The bank's name takes priority. Without a bank, the title falls back to uiModel's
        // cashOutTitle string resource.
        cashoutTitleState.setValue(
            data.cashoutOutlet.bank?.name
                ?: stringResolver.getString(uiModel.cashOutTitle),
        )
    }

    override fun navigateBack() {
        // Analytics is tracked before the dismissal event, so the exit is logged even if the
        // screen closes right away.
        analytics.trackBackExit()
        // The event carries no payload: call() only signals the dismissal (a Unit observer refuses null).
        dismissEvent.call()
    }
}
