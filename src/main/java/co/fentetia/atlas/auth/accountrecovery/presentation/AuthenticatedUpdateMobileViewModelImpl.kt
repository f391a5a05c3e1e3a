/*
 * Runs an authenticated phone-number change as a chain of screens: PIN check, entry and
 * confirmation of the new number, an OTP request, and OTP verification. Each screen's state lives
 * in its own MutableStateFlow, and screen changes go out as Screen values on a shared flow. Every
 * UI action enters through onEvent. A verified PIN navigates to whatever Screen the use case
 * supplies. A valid new number is sent with profileUpdateId, which leads to the OTP screen. The
 * OTP check then reads the number back from the enter-number state. On success that number is
 * saved to storage, preferences and the analytics user properties. Hitting a PIN or OTP limit
 * shows the message and, 3000 ms later, either logs out or finishes the flow.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateAmplitudeAnalytics
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateBrazeAnalytics
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCaseImpl
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeResult
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyPinUseCase
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterMobileScreenErrorUiStateMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterNewMobileScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.PinScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyOtpScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.model.EnterCurrentMobileUiState
import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel.Events
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.AccountRecoveryPinScreenUiModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.OtpScreenUiState
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.navigator.HelpCenterNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R
import co.fentetia.kotlinextensions.putStringPreference

/**
 * The single loading flag is shared by all screens. Requests run in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
internal class AuthenticatedUpdateMobileViewModelImpl(
    private val verifyPinUseCase: VerifyPinUseCase,
    private val setNewAttributeUseCase: SetNewAttributeUseCase,
    private val verifyNewAttributeUseCase: VerifyNewAttributeUseCase,
    private val authConfig: AuthConfig,
    private val logoutPerformer: LogoutPerformer,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val phoneNumberUpdateAmplitudeAnalytics: PhoneNumberUpdateAmplitudeAnalytics,
    private val phoneNumberUpdateBrazeAnalytics: PhoneNumberUpdateBrazeAnalytics,
    private val authDataStorage: AuthDataStorage,
    private val securitySettings: SecuritySettings,
    private val enterNewMobileScreenUiModelMapper: EnterNewMobileScreenUiModelMapper,
    private val enterMobileScreenErrorUiStateMapper: EnterMobileScreenErrorUiStateMapper,
    private val pinScreenUiModelMapper: PinScreenUiModelMapper,
    private val verifyOtpScreenUiModelMapper: VerifyOtpScreenUiModelMapper
) : AuthenticatedUpdateMobileViewModel() {

    /**
     * Built once from fixed string resources. Nothing in this class changes it afterwards.
     */
    private val duplicatedBlockedScreenState = MutableStateFlow(
        co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel.DuplicatedBlockedScreenUiState(
            ResourceDisplayText(R.string.mobile_number_update_failed),
            ResourceDisplayText(R.string.mobile_number_update_failed_duplicate_case_message),
            ResourceDisplayText(R.string.close)
        )
    )

    /**
     * Starts with an empty phone number. It is rebuilt with the entered number once the OTP
     * request is accepted in trySettingNewPhoneNumber.
     */
    private val otpScreenState = MutableStateFlow(verifyOtpScreenUiModelMapper.buildUiState(""))

    /**
     * This is the only place the number being changed is kept. The OTP request, the OTP check and
     * the saved values all read originalNumber from here, not from event payloads.
     */
    private val enterCurrentMobileState = MutableStateFlow(enterNewMobileScreenUiModelMapper.createUiState("", ""))

    /**
     * Each PIN keystroke replaces this whole model through the mapper rather than copying the
     * current one.
     */
    private val pinScreenState = MutableStateFlow(pinScreenUiModelMapper.buildPinScreenUiModel(""))

    /**
     * Set to true before each request and back to false after the use case returns. Both OTP limit
     * paths also wait out the 3000 ms delay before clearing it.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * No replay, so a later collector does not receive an earlier navigation target again; the
     * extra buffer lets tryEmit succeed while a collector is still handling the previous screen.
     */
    private val navigationEvents = MutableSharedFlow<Screen>(extraBufferCapacity = 1)

    /**
     * The loading flag is the only thing exposed as uiState.
     */
    override val uiState
        get() = loadingState

    override val duplicatedBlockedState
        get() = duplicatedBlockedScreenState

    /**
     * This is the same instance that tryEmit writes to. A Screen emitted while no collector is
     * active is kept only in the single buffer slot.
     */
    override val navigationEventFlow
        get() = navigationEvents

    override val screenState: StateFlow<EnterCurrentMobileUiState>
        get() = enterCurrentMobileState

    /**
     * Despite its name, this carries the whole OTP screen state, including otpInput, not only the
     * error.
     */
    override val errorState: StateFlow<OtpScreenUiState>
        get() = otpScreenState

    override val pinScreenUiState: StateFlow<AccountRecoveryPinScreenUiModel>
        get() = pinScreenState

    /**
     * Runs once per view-model instance, so both screen-view events are logged before any event
     * arrives.
     */
    init {
        phoneNumberUpdateBrazeAnalytics.logEvent("View Phone Update Screen")
        phoneNumberUpdateAmplitudeAnalytics.trackEvent(
            "phone_update_auth_pin_screen_viewed"
        )
    }

    override fun onEvent(event: Events) {
        when (event) {
            is Events.OnPinChange -> {
                pinScreenState.update {
                    pinScreenUiModelMapper.buildPinScreenUiModel(event.pin)
                }
            }
            is Events.OnPinScreenNextClick -> {
                // Loading is turned on before the coroutine starts and turned off once execute
                // returns, whichever callback fired.
                showLoading()
                viewModelScope.launch {
                    // The three failure callbacks differ only in the failure_reason value and in
                    // whether logout follows. Only onNoAttemptsLeft passes true. onVerified emits
                    // the Screen handed to it unchanged.
                    verifyPinUseCase.execute(
                        pin = event.pin,
                        flowId = event.profileUpdateId,
                        onError = { errorMessage ->
                            phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                                "phone_update_auth_pin_verification_failed",
                                "failure_reason",
                                "Request failed"
                            )
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_auth_pin_verification_failed"
                            )
                            onVerificationError(errorMessage, false)
                        },
                        onAttemptsLeft = { invalidPinErrorMessage ->
                            phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                                "phone_update_auth_pin_verification_failed",
                                "failure_reason",
                                "Invalid PIN"
                            )
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_auth_pin_verification_failed"
                            )
                            onVerificationError(invalidPinErrorMessage, false)
                        },
                        onNoAttemptsLeft = { pinLimitReachedError ->
                            phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                                "phone_update_auth_pin_verification_failed",
                                "failure_reason",
                                "PIN limit reached"
                            )
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_auth_pin_verification_failed"
                            )
                            onVerificationError(pinLimitReachedError, true)
                        },
                        onVerified = {
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_auth_pin_verification_passed"
                            )
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_new_number_screen_viewed"
                            )
                            navigationEvents.tryEmit(it)
                        }
                    )
                    loadingState.value = false
                }
            }
            is Events.OnNewMobileNumberInput -> {
                // Both numbers are re-mapped together on every input, so the state always reflects
                // the latest pair.
                enterCurrentMobileState.update {
                    enterNewMobileScreenUiModelMapper.createUiState(
                        originalNumber = event.original,
                        confirmedNumber = event.confirmed
                    )
                }
            }
            is Events.OnOtpScreenNextClick -> {
                // Unlike the PIN branch, loading is switched on inside the coroutine.
                viewModelScope.launch {
                    showLoading()
                    // The number comes from the enter-number state, so what gets saved is the last
                    // value typed on the previous screen.
                    val originalMobile = enterCurrentMobileState.value.screenUiState.originalNumber
                    // For example, countryCodeWithPlus "+1" and originalNumber "5550100" give
                    // "+15550100". This full form goes only to the analytics user property.
                    val mobile = authConfig.countryCodeWithPlus + originalMobile
                    // Each of the five results leads to exactly one of these outcomes: navigate,
                    // show an error on the OTP screen, or finish after the limit message.
                    when (val result = verifyNewAttributeUseCase.execute(event.otp, event.profileUpdateId)) {
                        VerifyNewAttributeResult.DuplicatedMobileNumber ->
                            onDuplicateNumberDetected()
                        is VerifyNewAttributeResult.VerificationLimitReached ->
                            onLimitReachedOnOtpScreen(result.message)
                        VerifyNewAttributeResult.Successful -> {
                            // Storage and the "phoneNumber" preference receive the number without
                            // the country code.
                            authDataStorage.setPhone(originalMobile)
                            TalaAmplitudeClient.setUserProperty(mobile, "Phone Number")
                            (securitySettings as SecuritySettingsImpl).preferences.putStringPreference("phoneNumber", originalMobile)
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_number_updated_successfully_screen_viewed"
                            )
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_otp_verification_passed"
                            )
                            phoneNumberUpdateBrazeAnalytics.logEvent("View Phone Update Success")
                            // Navigates only after every save and analytics call above has run.
                            navigationEvents.tryEmit(Screen.MobileNumberUpdated)
                        }
                        is VerifyNewAttributeResult.UnknownError -> {
                            phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                                "phone_update_otp_verification_failed",
                                "failure_reason",
                                "Request failed"
                            )
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_otp_verification_failed"
                            )
                            // Copying the state keeps the typed OTP and only replaces the error,
                            // so the user can edit and resubmit.
                            otpScreenState.update { currentState ->
                                currentState.copy(error = result.message)
                            }
                        }
                        is VerifyNewAttributeResult.WrongOtp -> {
                            phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                                "phone_update_otp_verification_failed",
                                "failure_reason",
                                "Invalid OTP"
                            )
                            phoneNumberUpdateAmplitudeAnalytics.trackEvent(
                                "phone_update_otp_verification_failed"
                            )
                            otpScreenState.update { currentState ->
                                currentState.copy(error = result.message)
                            }
                        }
                    }
                    // The OTP limit path reaches this line only after onLimitReachedOnOtpScreen
                    // finishes its delay.
                    loadingState.value = false
                }
            }
            is Events.OnOtpScreenResendClick -> {
                // A resend skips field validation and reuses the number stored in the enter-number
                // state.
                trySettingNewPhoneNumber(event.profileUpdateId, fromResend = true)
            }
            is Events.OnOtpEntered -> {
                // Typing any OTP clears the error set by a previous verification attempt.
                otpScreenState.update { currentState ->
                    currentState.copy(otpInput = event.otp, error = null)
                }
            }
            is Events.OnNewMobileNumberScreenNextClick -> {
                trySettingNewPhoneNumber(event.profileUpdateId, fromResend = false)
            }
            // This event produces no state change and no navigation.
            Events.OnDuplicateBlockedBackClick -> Unit
            Events.OnDuplicateBlockedContactUsClick -> {
                // The property and the tracked event use the same name, and the property is set
                // first.
                phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                    "tala_support_contact_clicked",
                    "Screen",
                    "Phone number update failure"
                )
                phoneNumberUpdateAmplitudeAnalytics.trackEvent("tala_support_contact_clicked")
                // The help center opens after the click has been tracked.
                helpCenterNavigator.openHelpCenter()
            }
        }
    }

    /**
     * Runs in the caller's coroutine, so the caller is suspended through the 3000 ms delay before
     * FinishForOtpLimitReached is emitted.
     */
    private suspend fun onLimitReachedOnOtpScreen(limitReachedError: DisplayText) {
        otpScreenState.update { currentState -> currentState.copy(error = limitReachedError) }
        delay(3000)
        navigationEvents.tryEmit(Screen.FinishForOtpLimitReached)
    }

    /**
     * The failure analytics are recorded first, then navigation moves to DuplicateNumberBlocked.
     */
    private suspend fun onDuplicateNumberDetected() {
        phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
            "phone_number_update_failed_screen_viewed",
            "failure_screen",
            "Number already registered"
        )
        phoneNumberUpdateAmplitudeAnalytics.trackEvent("phone_number_update_failed_screen_viewed")
        navigationEvents.tryEmit(Screen.DuplicateNumberBlocked)
    }

    /**
     * Puts the message under the first number field only. The copy leaves any second-field error
     * as it was.
     */
    private fun onBrazeFailure(errorMessage: DisplayText) {
        phoneNumberUpdateBrazeAnalytics.logEvent("View Phone Update Fail")
        enterCurrentMobileState.update { currentState ->
            currentState.copy(screenUiState = currentState.screenUiState.copy(firstError = errorMessage))
        }
    }

    /**
     * The error always goes to the PIN screen. Logout runs in a separate coroutine, so the caller
     * continues at once and clears loading before logout happens.
     */
    private fun onVerificationError(errorMessage: DisplayText, finishForPinLimitReached: Boolean) {
        pinScreenState.update { currentState ->
            currentState.copy(
                error = errorMessage
            )
        }

        if (finishForPinLimitReached) {
            viewModelScope.launch {
                delay(3000)
                logoutPerformer.performLogout()
            }
        }
    }

    private fun showLoading() {
        loadingState.value = true
    }

    /**
     * profileUpdateId passes through unchanged into Screen.OTPScreen, where the OTP screen's
     * events read it back.
     */
    private fun trySettingNewPhoneNumber(profileUpdateId: Int, fromResend: Boolean) {
        // Only the first submit validates the two fields. A resend trusts the number that already
        // passed.
        if (fromResend.not()) {
            val originMobile = enterCurrentMobileState.value.screenUiState.originalNumber
            val confirmMobile = enterCurrentMobileState.value.screenUiState.confirmedNumber
            val fieldError = enterMobileScreenErrorUiStateMapper.mapErrorState(
                originalNumber = originMobile,
                confirmedNumber = confirmMobile
            )

            val errorFirstField = fieldError.enterUnderFirstField
            val errorSecondField = fieldError.enterUnderSecondField

            // Either field error blocks the request. Both error slots are overwritten, so a field
            // that is now valid gets its old error cleared to null.
            if (errorFirstField != null || errorSecondField != null) {
                enterCurrentMobileState.update { currentState ->
                    currentState.copy(
                        screenUiState = currentState.screenUiState.copy(
                            firstError = errorFirstField,
                            secondError = errorSecondField
                        )
                    )
                }
                phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                    "phone_number_mismatch_error",
                    "Screen",
                    "New phone number screen"
                )
                phoneNumberUpdateAmplitudeAnalytics.trackEvent("phone_number_mismatch_error")
                return
            }
        }
        // Loading is cleared right after execute returns, before the result is handled.
        viewModelScope.launch {
            showLoading()
            val mobile = authConfig.countryCodeWithPlus + enterCurrentMobileState.value.screenUiState.originalNumber
            val result = setNewAttributeUseCase.execute(mobile, profileUpdateId)
            loadingState.value = false
            when (result) {
                // The OTP state is rebuilt rather than copied, which discards any earlier OTP
                // input and error before navigating.
                SetNewAttributeUseCaseImpl.SetNewAttributeResult.NewAttributeSettingInitiated -> {
                    phoneNumberUpdateAmplitudeAnalytics.trackEvent("phone_update_otp_screen_viewed")
                    otpScreenState.update {
                        verifyOtpScreenUiModelMapper.buildUiState(
                            phoneNumber = enterCurrentMobileState.value.screenUiState.originalNumber
                        )
                    }
                    navigationEvents.tryEmit(Screen.OTPScreen(profileUpdateId))
                }
                is SetNewAttributeUseCaseImpl.SetNewAttributeResult.SetNewAttributeError -> {
                    onBrazeFailure(result.message)
                }
                is SetNewAttributeUseCaseImpl.SetNewAttributeResult.SetNewAttributeOtpLimitReached -> {
                    // The same limit result is shown in two places. On a resend it appears on the
                    // OTP screen and the flow finishes after 3000 ms. On a first submit it appears
                    // under the first number field, and the flow stays on that screen.
                    val errorMessage = result.message
                    phoneNumberUpdateAmplitudeAnalytics.setEventProperty(
                        "phone_update_otp_verification_failed",
                        "failure_reason",
                        "OTP limit reached"
                    )
                    phoneNumberUpdateAmplitudeAnalytics.trackEvent("phone_update_otp_verification_failed")
                    if (fromResend) {
                        onLimitReachedOnOtpScreen(errorMessage)
                    } else {
                        onBrazeFailure(errorMessage)
                    }
                }
            }
        }
    }
}
