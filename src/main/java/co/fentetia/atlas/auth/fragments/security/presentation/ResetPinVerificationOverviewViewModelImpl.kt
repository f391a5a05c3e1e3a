package co.fentetia.atlas.auth.fragments.security.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.auth.exception.UserNotFoundException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.analytics.ResetPinOverviewAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.domain.usecase.CoroutineVerifySelfieAuthUseCase
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCase
import co.fentetia.atlas.auth.fragments.security.ResetPinVerificationOverviewUiModelMapper
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsFragment
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorType
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.selfie.auth.domain.SelfieAuthResult
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.kotlinextensions.putBooleanPreference
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import mx.com.tala.R
import app.session.Utils

/**
 * Drives the reset-PIN verification overview screen. It holds the chosen verification mode and
 * turns it, together with a loading flag kept in SavedStateHandle, into uiState. It starts either
 * the security-questions fragment or a selfie-auth effect. After the selfie step it either
 * completes the login or calls the reset-PIN request again, which can lead to an OTP, another
 * verification mode, or a failure screen.
 */
internal class ResetPinVerificationOverviewViewModelImpl(
    private val uiModelMapper: ResetPinVerificationOverviewUiModelMapper,
    private val authStatesManager: AuthStatesManager,
    private val verifySelfieAuthUseCase: CoroutineVerifySelfieAuthUseCase,
    private val requestResetPinUseCase: RequestResetPinUseCase,
    private val authDataStorage: AuthDataStorage,
    private val sardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    private val submitSardineDataUseCase: SubmitSardineDataUseCase,
    private val sessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val analytics: ResetPinOverviewAmplitudeAnalyticsImpl,
    private val stateHandle: SavedStateHandle
) : ResetPinVerificationOverviewViewModel() {

    /**
     * Carries one-shot effects. It has no replay or buffer, so emit waits until every current
     * collector takes the value, and the value is dropped if nothing is collecting at that moment.
     */
    private val _uiModel = MutableSharedFlow<UiEffect>()
    /**
     * Stays null until OnStartWithData sets it. filterNotNull in init keeps uiState at
     * UiModel.Loading until a mode arrives.
     */
    private val _state = MutableStateFlow<ResetPinVerificationMode?>(null)

    override val uiEffect: SharedFlow<UiEffect>
        get() = _uiModel

    /**
     * Assigned once in init. SharingStarted.Eagerly starts collecting right away in
     * viewModelScope, so value is current even before the UI subscribes.
     */
    override val uiState: StateFlow<UiModel>

    init {
        // A new instance has no request running, so a restored loading flag is cleared.
        setLoading(false)
        // This flow follows every later setLoading write, because setLoading stores its value
        // under the same key.
        val isLoading = stateHandle.getStateFlow(key = KEY_IS_LOADING, initialValue = false)
        // Only the current value is read here, as a snapshot from creation time. Later writes to
        // this key do not re-run the check below.
        val isAwaitingSdkResult = stateHandle.getStateFlow(key = KEY_IS_AWAITING_SDK_RESULT, initialValue = false).value
        // The selfie SDK result was lost while the process was gone, so fall back to the reset pin request
        if (isAwaitingSdkResult) {
            // Shows the loading state and immediately requests the reset PIN again for the stored
            // phone number, logging the failure first.
            onIncodeSdkError(error = ProcessDeathDuringSelfieAuthException())
        }
        // combine emits again whenever either the mode or the loading flag changes. For example,
        // mode Selfie with isLoading false yields Loaded with the selfie image and two step
        // strings.
        uiState = combine(_state.filterNotNull(), isLoading) { strategy, isLoading ->
            uiModelFor(strategy, isLoading)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UiModel.Loading
        )
    }

    /**
     * The loading flag takes priority over the mode: while it is true, the mode is ignored and
     * Loading is returned.
     */
    private fun uiModelFor(strategy: ResetPinVerificationMode, isLoading: Boolean): UiModel {
        if (isLoading) return UiModel.Loading

        return UiModel.Loaded(
            data = when (strategy) {
                is ResetPinVerificationMode.Selfie -> UiModel.Data(
                    imageRes = R.drawable.selfie_reset,
                    stepResIds = listOf(
                        R.string.reset_pin_overview_selfie_step_1,
                        R.string.reset_pin_overview_selfie_step_2
                    ).toImmutableList()
                )

                is ResetPinVerificationMode.SecurityQuestions -> UiModel.Data(
                    imageRes = R.drawable.dob_reset,
                    stepResIds = listOf(
                        R.string.reset_pin_overview_security_questions_step_1,
                        R.string.reset_pin_overview_security_questions_step_2,
                        R.string.reset_pin_overview_security_questions_step_3
                    ).toImmutableList()
                )
            }
        )
    }

    /**
     * Refreshes the key, submits data within the given timeout, and then requests a PIN reset for
     * the phone. The Rx result is awaited inside the coroutine. Each ResetPinData variant sends
     * the flow to a different auth state, and failures go through handleFallbackFailure.
     */
    private suspend fun fallbackToResetPinUseCase(phoneNumber: String) {
        // This key is the one passed to the reset request below, so the refresh has to come before
        // the request.
        val sardineKey = Utils.updateSardineKey(sardineKeyUseCase)
        submitSardineDataUseCase.execute(SardineTimeoutProperty.SardineSubmitTimeoutMillis)

        // runCatching also catches CancellationException. handleFallbackFailure rethrows it, so
        // cancellation still stops the coroutine.
        runCatching {
            requestResetPinUseCase.execute(sardineKey, phoneNumber).await()
        }.onSuccess { data ->
            when (data) {
                // The server has sent an OTP, so the existing reset flow continues instead of
                // showing a verification screen.
                ResetPinData.OtpSent -> authStatesManager.resumePinReset()
                is ResetPinData.SecurityQuestions -> {
                    analytics.logDobFallback()
                    authStatesManager.showResetPinVerification(
                        ResetPinVerificationMode.SecurityQuestions(
                            securityQuestions = data.securityQuestions,
                            phoneNumber = phoneNumber
                        )
                    )
                }

                is ResetPinData.SelfieAuth -> authStatesManager.showResetPinVerification(
                    ResetPinVerificationMode.Selfie(
                        selfieToken = data.selfieToken,
                        faceAuthenticationHint = data.faceAuthenticationHint,
                        sdkUrl = data.sdkUrl,
                        verificationId = data.verificationId
                    )
                )
            }
        }.onFailure { error ->
            error.handleFallbackFailure {
                // Runs after the expired session key has been handled. It re-enters this method,
                // which refreshes the key again before retrying. Each further expired-key failure
                // repeats this cycle.
                fallbackToResetPinUseCase(phoneNumber)
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStartWithData -> {
                // Setting the mode makes uiState emit Loaded, as long as loading is false.
                _state.value = event.mode

                analytics.logScreenViewed(
                    screenType = event.mode.toAnalyticsValue()
                )
            }
            Event.OnContinueClicked -> {
                // Conceptually, by this point we should have a state initiated with the data
                // So for this action, if it's not there, we can throw an error
                val strategy = _state.value
                    ?: throw IllegalArgumentException("Current mode must be set before onContinueClicked")

                when (strategy) {
                    is ResetPinVerificationMode.SecurityQuestions -> {
                        analytics.logClicked(
                            action = AmplitudeEvents.Click.Value.Start.value,
                            screenType = "dob"
                        )

                        val data = ResetPinData.SecurityQuestions(strategy.securityQuestions)
                        val phoneNumber = strategy.phoneNumber

                        // The cast needs authStatesManager to really be a StatesManager at
                        // runtime; otherwise a ClassCastException is thrown.
                        val statesManager = authStatesManager as StatesManager

                        val activity = statesManager.authActivity
                        // Without an activity there is nowhere to show the fragment, so the
                        // missing listener is reported and nothing else happens.
                        if (activity == null) {
                            statesManager.reportMissingListener("onSecurityQuestionsRequested")
                            return
                        }
                        statesManager.stateStack.add(StateData(actualState = State.SECURITY_QUESTION))
                        if (data.securityQuestions.isEmpty()) {
                            throw IllegalArgumentException("At least one security question is required to show the screen")
                        }
                        if (phoneNumber.isBlank()) {
                            throw IllegalArgumentException("Phone number is required to show security question screen")
                        }
                        val fragment = SecurityQuestionsFragment().apply {
                            arguments = Bundle().apply {
                                // ArrayList is used so that putSerializable receives a
                                // Serializable list type.
                                putSerializable("security_questions", ArrayList(data.securityQuestions))
                                putString("phone_number", phoneNumber)
                            }
                        }
                        activity.showFragment(fragment)
                    }

                    is ResetPinVerificationMode.Selfie -> {
                        analytics.logClicked(
                            action = AmplitudeEvents.Click.Value.Start.value,
                            screenType = "selfie"
                        )
                        analytics.logVerificationStarted()
                        // Launched in a coroutine because emitting to the shared flow suspends.
                        viewModelScope.launch {
                            // Keeps the screen in Loading from the moment the selfie SDK starts
                            // until a result event clears the flag.
                            setLoading(true)

                            // If the process dies before a result arrives, a new instance sees
                            // this flag in init and falls back to the reset-PIN request.
                            stateHandle[KEY_IS_AWAITING_SDK_RESULT] = true
                            _uiModel.emit(
                                UiEffect.StartSelfieAuth(
                                    authData = strategy
                                )
                            )
                        }
                    }
                }
            }

            is Event.OnSelfieAuthResult -> {
                // A result has arrived, so a later recreation must not treat the SDK call as lost.
                stateHandle[KEY_IS_AWAITING_SDK_RESULT] = false
                when (val result = event.result) {
                    // Cancelling only clears loading, which brings back the Loaded overview so the
                    // user can try again.
                    SelfieAuthResult.UserCancelled -> {
                        setLoading(false)
                    }
                    is SelfieAuthResult.Error -> onIncodeSdkError(result.throwable)
                    SelfieAuthResult.VerdictReady -> {
                        // A verdict is only valid in Selfie mode with a stored phone number;
                        // otherwise it throws before any coroutine starts.
                        val currentState = _state.value as? ResetPinVerificationMode.Selfie
                            ?: throw IllegalStateException("Current mode must be selfie")
                        val phoneNumber = authDataStorage.getPhone()
                            ?: throw IllegalArgumentException("Phone number must be set before onAuthResult")
                        viewModelScope.launch {
                            setLoading(true)
                            // finally clears loading on success, on failure, and on cancellation
                            // alike.
                            try {
                                runCatching {
                                    verifySelfieAuthUseCase.execute(currentState.verificationId)
                                }.onSuccess { data ->
                                    completeResetPinLogin(data, phoneNumber)
                                }.onFailure { error ->
                                    if (error is CancellationException) throw error
                                    analytics.logVerificationFailed(
                                        error = error,
                                        providerType = "selfie"
                                    )
                                    // Any other verification error logs the failure and asks for a
                                    // reset PIN again, which may switch to another verification
                                    // mode.
                                    fallbackToResetPinUseCase(phoneNumber)
                                }
                            } finally {
                                setLoading(false)
                            }
                        }
                    }
                }
            }

            // Back and Close both log a click and then call handleBack. They differ only in the
            // logged action.
            Event.OnBackClicked -> {
                analytics.logClicked(
                    action = AmplitudeEvents.Click.Value.Back.value,
                    screenType = _state.value.toAnalyticsValue()
                )
                authStatesManager.handleBack()
            }

            Event.OnCloseClicked -> {
                analytics.logClicked(
                    action = AmplitudeEvents.Click.Value.Close.value,
                    screenType = _state.value.toAnalyticsValue()
                )
                authStatesManager.handleBack()
            }
        }
    }

    /**
     * Logs the pass, adds the country code to the phone, sets a preference flag, then saves the
     * session and runs the successful-login handling in that order. Both casts need those concrete
     * types at runtime.
     */
    private fun completeResetPinLogin(
        data: LoginData,
        phoneNumber: String
    ) {
        analytics.logVerificationPassed()
        val internationalPhoneNumber = phoneNumberFormatter.addCountryCode(phoneNumber)
        val statesManager = authStatesManager as StatesManager
        (statesManager.securitySettings as SecuritySettingsImpl).preferences
            .putBooleanPreference("session_from_reset_pin_flow", true)
        statesManager.saveLoginSession(internationalPhoneNumber, data)
        statesManager.handleSuccessfulLogin(data)
    }

    /**
     * Works in two stages. The first stage retries after an expired session key and rethrows
     * cancellation. Every other error reaches the second stage, which picks a failure screen. For
     * example, UserBlockedException shows Blocked, OtpTimeoutException shows Failed, and an
     * unlisted error is emitted as HandleException.
     */
    private suspend fun Throwable.handleFallbackFailure(fallback: suspend () -> Unit) {
        when (this) {
            is SardineSessionKeyExpiredException -> {
                sessionKeyExpiryUseCase.execute()
                fallback()
                // The early return keeps the retried case out of the error mapping below.
                return
            }

            is CancellationException -> throw this

            else -> {}
        }

        when (this) {
            is UserBlockedException -> authStatesManager.showResetPinFailure(ResetPinErrorType.Blocked)
            is UserLockedException -> authStatesManager.showResetPinFailure(ResetPinErrorType.Failed)
            is OtpTimeoutException -> authStatesManager.showResetPinFailure(ResetPinErrorType.Failed)
            is RequestOtpLimitExceededException -> authStatesManager.showResetPinFailure(ResetPinErrorType.Failed)
            is UserNotFoundException -> {
                val statesManager = authStatesManager as StatesManager
                val activity = statesManager.authActivity
                // With no activity, the missing listener is reported and the user-not-found screen
                // is not shown.
                if (activity == null) {
                    statesManager.reportMissingListener("onUserNotFound")
                    return
                }
                activity.onUserNotFound()
            }
            else -> _uiModel.emit(UiEffect.HandleException(this))
        }

    }

    /**
     * Called from init after process death and when the selfie SDK returns an Error. It logs the
     * failure with provider type "kyc", then requests the reset PIN again while showing loading.
     */
    fun onIncodeSdkError(error: Throwable) {
        analytics.logVerificationFailed(
            error = error,
            providerType = "kyc"
        )
        // Throws synchronously, before anything is launched, when no phone number is stored.
        val phoneNumber = authDataStorage.getPhone()
            ?: throw IllegalArgumentException("Phone number must be set before onIncodeSdkError")
        viewModelScope.launch {
            setLoading(true)
            try {
                fallbackToResetPinUseCase(phoneNumber)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Kept in SavedStateHandle and feeds the isLoading flow read in init.
     */
    private fun setLoading(isLoading: Boolean) {
        stateHandle[KEY_IS_LOADING] = isLoading
    }

    /**
     * Maps the mode to the screen-type string used in analytics. Security questions and a missing
     * mode both map to "dob".
     */
    private fun ResetPinVerificationMode?.toAnalyticsValue(): String {
        return when (this) {
            is ResetPinVerificationMode.Selfie -> "selfie"
            is ResetPinVerificationMode.SecurityQuestions -> "dob"
            null -> "dob"
        }
    }

    companion object {
        /**
         * Keys stored in SavedStateHandle, so their values outlive process death and feed the
         * checks in init.
         */
        private const val KEY_IS_LOADING = "KEY_IS_LOADING"
        private const val KEY_IS_AWAITING_SDK_RESULT = "KEY_IS_AWAITING_SDK_RESULT"
    }
}
