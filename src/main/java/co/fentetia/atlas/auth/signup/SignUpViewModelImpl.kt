/*
 * Runs the phone-number step of sign-up. It prefills a number from passed-in credentials, saved
 * storage or the device, formats and checks what the user types, and on submit requests an OTP
 * through AuthFlow. Progress and results reach the view through state, loading, submitEnabled and
 * the two phone LiveData fields. A successful request saves the number and credentials into
 * AuthStatesManager. Failures are sorted by exception type into a view state, a navigation, or a
 * generic error handler that can retry the same request. initialize sets the first Idle state, or
 * with prefilled credentials starts a request straight away.
 */
package co.fentetia.atlas.auth.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.fentetia.atlas.auth.domain.states.AuthStatesManager

import co.fentetia.atlas.android.core.auth.exception.AtlasPlatformNotYetReadyException
import co.fentetia.atlas.android.core.auth.exception.SwitchToLegacyIsRequiredException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.LoginAlreadyExistsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UnsupportedPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UserInCoolOffException
import co.fentetia.atlas.auth.domain.interactor.AuthFlow
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.referrals.data.GetReferralLinkInfoUseCase
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.utilities.TimeFormatter

import com.squareup.anvil.annotations.ContributesMultibinding

import di.LpsScope

import co.fentetia.support.navigator.HelpCenterNavigator

import javax.inject.Inject
import javax.inject.Provider

import launcher.AtlasNotReadyFeatureLauncher

import co.fentetia.atlas.android.core.utilities.PhoneFormatter

import co.fentetia.atlas.auth.storage.AuthDataStorage

import co.fentetia.atlas.android.core.simtools.TelephonyTools

/**
 * Anvil adds this class to the ViewModel multibinding in LpsScope.
 */
@ContributesMultibinding(scope = LpsScope::class, boundType = ViewModel::class)
class SignUpViewModelImpl @Inject constructor(
    private val authDataStorage: AuthDataStorage,
    private val authStatesManager: AuthStatesManager,
    private val analytics: SignUpAmplitudeAnalytics,
    private val phoneFormatter: PhoneFormatter,
    private val telephonyTools: TelephonyTools,
    private val authFlow: AuthFlow,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val atlasNotReadyFeatureLauncher: Provider<AtlasNotReadyFeatureLauncher>,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val authConfig: AuthConfig,
    private val getReferralLinkInfoUseCase: GetReferralLinkInfoUseCase,
    private val timeFormatter: TimeFormatter
) : HelpCenterViewModel() {

    override val state = EventChannel<ViewState>()

    override val prefilledPhoneNumber = MutableLiveData<String>()

    override val phoneNumber = MutableLiveData<String>()

    override val loading = MutableLiveData<Boolean>()

    override val submitEnabled = MutableLiveData<Boolean>()

    /**
     * It is set on every submit and every credential prefill and is never cleared. loadSavedState
     * reads it only to skip the device-number prefill once a number has been used.
     */
    private var lastNationalNumber: String? = null

    init {
        // An Android ViewModel survives configuration changes, so this logs one screen view per
        // instance, not per recreated view.
        analytics.trackScreenViewed()
    }

    override fun getPrivacyPolicyUrl(): String {
        return authConfig.privacyPolicyUrl
    }

    override fun onHelpClicked() {
        helpCenterNavigator.navigateToHelpCenter()
    }

    override fun onPhoneNumberChanged(input: String) {
        // Only the displayed text changes here. submitEnabled is recomputed in
        // onPhoneNumberFocused and loadSavedState, not on each edit.
        val formattedNumber = phoneFormatter.formatForDisplay(input)
        phoneNumber.value = formattedNumber
        analytics.trackPhoneEdited()
    }

    override fun onPhoneNumberFocused(input: String) {
        state.value = ViewState.Editing
        submitEnabled.value = isValidPhoneNumber(input)
    }

    override fun onNavigateBack() {
        authStatesManager.reset()
        analytics.trackBack()
    }

    override fun onRetryClicked() {
        state.value = ViewState.Retry
    }

    override fun onPhoneNumberSubmitted(input: String) {
        // The normalized national number is the one that is stored, sent and retried. The
        // display-formatted text from onPhoneNumberChanged is not reused.
        val nationalNumber = phoneFormatter.normalize(input)
        lastNationalNumber = nationalNumber
        // The credentials carry a PhoneNumber built from the formatter's format and the national
        // number, with the second field null. trackSubmit fires once the request has been
        // subscribed, not when it completes.
        startOtpVerification(
            nationalNumber,
            SignInCredentials(
                PhoneNumber.create(phoneFormatter.format, nationalNumber),
                null
            )
        )
        analytics.trackSubmit()
    }

    override fun initialize(prefilledSignInCredentials: SignInCredentials?) {
        // Non-null credentials skip saved state entirely and request an OTP at once. Only the null
        // path sets Idle and may read the device number.
        if (prefilledSignInCredentials != null) {
            prefillPhoneNumber(prefilledSignInCredentials)
        } else {
            loadSavedState()
        }
    }

    private fun prefillPhoneNumber(prefilledSignInCredentials: SignInCredentials) {
        val nationalNumber = prefilledSignInCredentials.phoneNumber.nationalNumber
        // This writes the raw national number, not the display form that onPhoneNumberChanged
        // would produce.
        phoneNumber.value = nationalNumber
        lastNationalNumber = nationalNumber
        startOtpVerification(nationalNumber, prefilledSignInCredentials)
    }

    private fun isValidPhoneNumber(input: String?): Boolean {
        // Null short-circuits to false without calling the formatter, so a missing saved number
        // leaves submit disabled.
        return input != null && phoneFormatter.isValid(input)
    }

    private fun isFormattedPhoneNumber(input: String): Boolean {
        return phoneFormatter.isFormatted(input)
    }

    private fun handleSignInError(
        throwable: Throwable,
        signInCredentials: SignInCredentials,
        phoneNumberWithoutCode: String?,
        nextAction: () -> Unit
    ) {
        // Branches are tried top to bottom, so an exception matching an earlier type never reaches
        // a later one. LoginAlreadyExists only saves the credentials and logs analytics, leaving
        // state unchanged. Every other branch also logs the exception's simple class name.
        when (throwable) {
            is LoginAlreadyExistsException -> {
                authStatesManager.saveCredentials(signInCredentials)
                analytics.trackLoginAlreadyExists(
                    phoneFormatter.toPhoneNumber(phoneNumberWithoutCode)
                )
                analytics.trackExistingAccount(true)
            }
            is BadResponseException -> {
                handleBadResponse(throwable, signInCredentials)
                analytics.trackError(throwable::class.simpleName.toString())
            }
            is InvalidResponseException -> {
                state.value = ViewState.Error.InvalidResponse
                analytics.trackError(throwable::class.simpleName.toString())
            }
            else -> {
                // nextAction is the lambda built in startOtpVerification, so a retry from here
                // repeats the same request with the same number and credentials.
                actionableErrorNavigator.handleError(throwable, nextAction)
                analytics.trackError(throwable::class.simpleName.toString())
            }
        }
    }

    private fun prefillFromTelephony() {
        // The device number goes through the same normalize step as typed input. It is offered
        // only through prefilledPhoneNumber, never phoneNumber, and only when isFormatted accepts
        // it.
        val devicePhoneNumber = phoneFormatter.normalize(telephonyTools.getDevicePhoneNumber())

        if (isFormattedPhoneNumber(devicePhoneNumber)) {
            prefilledPhoneNumber.value = devicePhoneNumber
        }
    }

    private fun navigateToSwitchoverPrompt(signInCredentials: SignInCredentials) {
        switchoverPromptNavigator.navigateToPrompt(
            signInCredentials,
            getReferralLinkInfoUseCase()
        )
    }

    private fun startOtpVerification(
        phoneNumberWithoutCode: String,
        signInCredentials: SignInCredentials
    ) {
        // The same national number becomes a PhoneNumber once for the request and again for
        // analytics. doOnSubscribe sets loading to true as soon as the chain is subscribed.
        val disposable = authFlow.requestOtp(phoneFormatter.toPhoneNumber(phoneNumberWithoutCode))
            .N(Ak.a_2.c())
            .F(dk.a_2.a())
            .doOnSubscribe { loading.value = true }
            .r {
                loading.value = false
                state.value = ViewState.Ready
            }
            .subscribe({
                // Only a successful request saves the number and credentials here. On failure,
                // AuthStatesManager is written only in the LoginAlreadyExists case.
                authStatesManager.savePhoneNumber(phoneNumberWithoutCode)
                authStatesManager.saveSignInCredentials(signInCredentials)
                analytics.trackOtpRequested(
                    phoneFormatter.toPhoneNumber(phoneNumberWithoutCode)
                )
            }, {
                handleSignInError(
                    it,
                    signInCredentials,
                    phoneNumberWithoutCode
                ) { startOtpVerification(phoneNumberWithoutCode, signInCredentials) }
            })
        // Each call, including each retry, hands its own subscription to addDisposable.
        addDisposable(disposable)
    }

    /**
     * It maps each known BadResponseException subtype to a view state or a navigation. For
     * OtpTimeout, remainingTime is truncated to Int before formatting. The launcher Provider is
     * resolved only on the AtlasPlatformNotYetReady path.
     */
    private fun handleBadResponse(throwable: BadResponseException, signInCredentials: SignInCredentials) {
        // There is no else branch, so a BadResponseException of any other type changes neither
        // state nor navigation.
        when (throwable) {
            is UserInCoolOffException -> state.value = ViewState.Error.UserInCoolOff
            is UserLockedException -> state.value = ViewState.Error.UserLocked
            is OtpTimeoutException -> state.value = ViewState.Error.OtpTimeout(
                timeFormatter.formatDuration(throwable.remainingTime.toInt())
            )
            is RequestOtpLimitExceededException -> state.value = ViewState.RequestOtpLimitExceeded
            is InvalidPhoneNumberException -> state.value = ViewState.Error.InvalidPhoneNumber
            is SwitchToLegacyIsRequiredException -> navigateToSwitchoverPrompt(signInCredentials)
            is AtlasPlatformNotYetReadyException -> atlasNotReadyFeatureLauncher.get()
                .launch(signInCredentials)
            is UnsupportedPhoneNumberException -> state.value = ViewState.Error.UnsupportedPhoneNumber(throwable.message)
        }
        // This runs after every branch, matched or not, on top of the trackError call in
        // handleSignInError.
        analytics.trackErrorHandled()
    }

    private fun loadSavedState() {
        val phone = authDataStorage.getSavedPhoneNumber()
        // A null saved number makes submitEnabled false. State becomes Idle before any prefill is
        // attempted.
        submitEnabled.value = isValidPhoneNumber(phone)
        state.value = ViewState.Idle

        // A blank saved number counts as none. With nothing saved and no earlier submit, the
        // device number is tried. With nothing saved but lastNationalNumber already set, no field
        // is prefilled.
        if (!phone.isNullOrBlank()) {
            phoneNumber.value = phone
        } else if (lastNationalNumber == null) {
            // Nothing saved and nothing entered yet: try the device's own number
            prefillFromTelephony()
        }
    }
}
