/*
 * Keeps a stack of auth screen states and turns each pushed state into a fragment shown by the
 * attached AuthActivity. Pushes go through showState, which adds the StateData to stateStack
 * before it looks for the activity, so the stack records a state even when nothing is shown; in
 * that case an analytics event is tracked instead. handleBack pops states to find the one to
 * redisplay, skips some intermediate states, clears credentials for sign-up and PIN entry, and
 * puts the current state back when there is nothing earlier. Other methods save login session data
 * to the security preferences, resume a stored flow and route a successful login. signUpFlow, set
 * by requestSignUp, changes both back handling and post-login navigation.
 */
package co.fentetia.atlas.auth.domain.states

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivityClickListener
import co.fentetia.atlas.auth.activities.DismissDispatcher
import co.fentetia.atlas.auth.activities.ShowDispatcher
import co.fentetia.atlas.auth.analytics.AuthIssueTrackingAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.AuthIssueTrackingAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.State.*
import co.fentetia.atlas.auth.domain.usecase.IsOtpResetModeUseCaseImpl
import co.fentetia.atlas.auth.domain.usecase.SaveResetModeUseCaseImpl
import co.fentetia.atlas.auth.fragments.TalaAuthFragmentsProvider
import co.fentetia.atlas.auth.fragments.help.AccountHelperFragment
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.auth.fragments.pin.confirmpin.ConfirmPinFragment
import co.fentetia.atlas.auth.fragments.pin.setpin.Mode
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinFragment
import co.fentetia.atlas.auth.fragments.security.ResetPinVerificationOverviewFragment
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessFragment
import co.fentetia.atlas.auth.host.AuthHostFragment
import co.fentetia.atlas.auth.learn.LearnMoreFragment
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorFragment
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorType
import co.fentetia.atlas.auth.splash.SplashFragment
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.presentation.OtpFragment
import co.fentetia.atlas.synchronization.domain.RetryPendingUploadUseCase
import co.fentetia.atlas.synchronization.domain.RetryPendingUploadUseCaseImpl
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.navigation.Target
import co.fentetia.preferences.SecuritySettings
import mx.com.tala.R
import java.util.Stack

/**
 * Several methods cast storage, securitySettings, analytics, retryPendingUploadUseCase and the
 * fragments provider to concrete classes with as, so any other implementation makes those methods
 * throw ClassCastException.
 */
open class StatesManager(
    internal val storage: AuthDataStorage,
    internal val securitySettings: SecuritySettings,
    private val phoneNumberFormat: PhoneNumberFormat,
    private val analytics: AuthIssueTrackingAmplitudeAnalytics,
    private val retryPendingUploadUseCase: RetryPendingUploadUseCase
) : AuthStatesManager {
    /**
     * While this is null, screens are not shown and the methods that need it track a
     * missing-listener or back-not-honored event instead, so it must be set before states are
     * pushed.
     */
    var authActivity: AuthActivity? = null
    /**
     * The top entry is the screen currently shown; showState and showOtpForSecurityQuestions push,
     * and popState and handleBack pop.
     */
    internal val stateStack: Stack<StateData> = Stack()
    var target: Target? = null

    /**
     * Only requestSignUp sets this, and only to true; handleBack reads it for OTP_SIGN_UP,
     * handleSuccessfulLogin passes it to navigation and saveLoginSession uses it to mark the
     * device.
     */
    var signUpFlow = false

    /**
     * Peeks without removing and returns null on an empty stack.
     */
    override fun currentState(): State? {
        return if (stateStack.empty()) {
            null
        } else {
            stateStack.peek().actualState
        }
    }

    /**
     * Checks for emptiness first, so an empty stack gives null instead of EmptyStackException.
     */
    override fun popState(): StateData? {
        return if (stateStack.empty()) {
            null
        } else {
            stateStack.pop()
        }
    }

    /**
     * Wraps the bare state in a StateData whose other fields keep their defaults.
     */
    override fun pushState(actualState: State, enrollBiometricsSilently: Boolean) {
        showState(StateData(actualState), enrollBiometricsSilently)
    }

    override fun pushStateData(stateData: StateData, enrollBiometricsSilently: Boolean) {
        showState(stateData, enrollBiometricsSilently)
    }

    /**
     * showState maps OTP_USING_SECURITY_QUESTION to SplashFragment, so this method pushes the
     * state itself and builds the OTP fragment with the phone and answers;
     * viewModel.handleStateData is not called on this path.
     */
    override fun showOtpForSecurityQuestions(phoneNumber: String, verifiedAnswers: LinkedHashMap<String, String>) {
        val stateData = StateData(
            actualState = OTP_USING_SECURITY_QUESTION
        )
        stateStack.add(stateData)

        val authActivity = authActivity
        if (authActivity != null) {
            val bundle = Bundle()
            // Copies the answers into a new java.util.HashMap stored under "security-answers"; the
            // copy does not keep the insertion order of the LinkedHashMap.
            bundle.putSerializable("security-answers", java.util.HashMap(verifiedAnswers))
            val otpFragment = AuthOtpFragment()
            OtpFragment.putArguments(
                otpFragment,
                phoneNumber,
                OtpMode.RESET_PIN_WITH_SECURITY_ANSWERS,
                bundle
            )
            authActivity.showFragment(otpFragment)
        } else {
            // The state stays on the stack even though no fragment was shown.
            reportMissingListener("onSecurityQuestionsVerified")
        }
    }

    override fun onUserNotFound() {
        // When authActivity is null the safe call yields null and the Elvis branch records the
        // missing listener.
        authActivity?.onUserNotFound() ?: reportMissingListener("onUserNotFound")
    }

    override fun showResetPinFailure(variant: ResetPinErrorType) {
        showState(StateData(RESET_PIN_FAILED, resetPinErrorType = variant), enrollBiometricsSilently = false)
    }

    override fun showResetPinVerification(resetPinMode: ResetPinVerificationMode) {
        // Replaces an overview already on top instead of stacking a second one: [ENTER_PIN,
        // OVERVIEW] becomes [ENTER_PIN, OVERVIEW] again with the new mode, so one back press still
        // leaves it.
        if (currentState() == RESET_PIN_VERIFICATION_OVERVIEW) {
            popState()
        }

        showState(StateData(RESET_PIN_VERIFICATION_OVERVIEW, resetPinMode = resetPinMode), enrollBiometricsSilently = false)
    }

    override fun handleSuccessfulLogin(loginData: LoginData) {
        // The user id is stored as a Long under "personID" with apply, which writes
        // asynchronously.
        val personId = loginData.userId
        (securitySettings as SecuritySettingsImpl).preferences.edit().putLong("personID", personId).apply()

        // A required reset sends the user to SET_PIN, and navigation to the target is skipped.
        if (loginData.resetRequired) {
            pushState(SET_PIN, false)
        } else {
            val authActivity = authActivity
            if (authActivity != null) {
                authActivity.viewModel.navigateToTarget(signUpFlow, authActivity.authParams.destination, false)
            } else {
                reportMissingListener("handleSuccessfulLogin")
            }
        }
    }

    override fun resumePinReset() {
        // When no phone is stored, nothing is pushed and nothing is reported.
        val phone = (storage as SharedPreferencesStorage).getPhone()
        if (phone != null) {
            // Credentials are always set here, which showState requires for OTP_PIN_RESET; their
            // second value is null.
            val phoneNumber = PhoneNumber.create(phoneNumberFormat, phone)
            showState(
                StateData(
                    actualState = OTP_PIN_RESET,
                    signInCredentials = SignInCredentials(phoneNumber, null)
                ),
                enrollBiometricsSilently = false
            )
        }
    }

    /**
     * Stores the session id, clears the phone-number-change flag for it and stores the phone
     * number; the sign-up device flag is only ever set here, never cleared.
     */
    override fun saveLoginSession(phoneNumber: String, loginData: LoginData) {
        val sessionId = loginData.sessionId
        val signUp = signUpFlow
        val securityPreferences = (securitySettings as SecuritySettingsImpl).preferences
        securityPreferences.putStringPreference("session_id", sessionId)
        securityPreferences.putBooleanPreference("is_sessionid_for_phonenumber_change", false)
        securityPreferences.edit().putString("phoneNumber", phoneNumber).apply()
        if (signUp) {
            securityPreferences.putBooleanPreference("isSignUpDevice", true)
        }

        // Pending uploads are retried only when no PIN reset is required.
        if (!loginData.resetRequired) {
            (retryPendingUploadUseCase as RetryPendingUploadUseCaseImpl).retry()
        }
    }

    override fun resumeAuthFlow() {
        val authStorage = storage as SharedPreferencesStorage
        val phone = authStorage.getPhone()
        val sharedPreferences = authStorage.preferences
        // A missing flag counts as not yet authenticated.
        val hasAuthenticated = sharedPreferences.getBoolean(KEY_HAS_AUTHENTICATED, false)

        // ENTER_PIN needs both a non-empty stored phone and a prior successful authentication;
        // otherwise the stored phone is cleared before choosing the first screen.
        if (!TextUtils.isEmpty(phone) && hasAuthenticated) {
            pushState(ENTER_PIN, false)
        } else {
            authStorage.setPhone(null)

            // A true "phone_number_deleted" flag starts at SIGN_UP, otherwise at SPLASH.
            if (!sharedPreferences.getBoolean("phone_number_deleted", false)) {
                pushState(SPLASH, false)
            } else {
                pushState(SIGN_UP, false)
            }
        }
    }

    /**
     * Handles a back press by showing the previous state, or by leaving when there is none.
     */
    override fun handleBack() {
        // Pops the shown state; on an empty stack a BACK_NOT_HONORED event is tracked and nothing
        // else happens.
        val currentState = popState()
        if (currentState == null) {
            val analyticsImpl = analytics as AuthIssueTrackingAmplitudeAnalyticsImpl
            analyticsImpl.setEventProperty(BACK_NOT_HONORED, KEY_REASON, "StatesManager: currentState is null")
            analyticsImpl.trackEvent(BACK_NOT_HONORED)
            return
        }

        // The states listed first have nothing to go back to, OTP_SIGN_UP goes back only during
        // sign-up, and every other state pops the entry beneath it to redisplay.
        var stateToShow: StateData? = when (currentState.actualState) {
            SPLASH, SET_PIN, OTP_USING_SECURITY_QUESTION, SET_PIN_FOR_PHONE_NUMBER_CHANGE_SUCCESS -> null
            OTP_SIGN_UP ->
                if (signUpFlow) {
                    popState()
                } else {
                    null
                }
            else -> popState()
        }

        // OTP_PIN_RESET and the verification overview are passed over by popping once more; only
        // one such state is skipped. Example: [ENTER_PIN, RESET_PIN_VERIFICATION_OVERVIEW,
        // RESET_PIN_FAILED] pops FAILED, then OVERVIEW, then ENTER_PIN, which is shown.
        when (stateToShow?.actualState) {
            OTP_PIN_RESET -> stateToShow = popState()
            RESET_PIN_VERIFICATION_OVERVIEW -> stateToShow = popState()
            else -> {}
        }

        // SIGN_UP and ENTER_PIN are redisplayed without the sign-in credentials they were first
        // shown with.
        stateToShow = when (stateToShow?.actualState) {
            SIGN_UP, ENTER_PIN -> {
                stateToShow?.copy(signInCredentials = null)
            }
            else -> stateToShow
        }

        if (stateToShow != null) {
            // showState pushes the state again, so [A, B, C] ends as [A, B] with B shown. The true
            // flag only selects which event is tracked when no activity is attached.
            showState(stateToShow, enrollBiometricsSilently = true)
        } else {
            // Puts back the popped state so the stack is unchanged when back leads nowhere.
            stateStack.add(currentState)

            // Nothing to go back to: ask before exiting when this is the task root, otherwise finish
            val authActivity = authActivity
            if (authActivity != null) {
                if (authActivity.isTaskRoot) {
                    val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(authActivity)
                    dialogBuilder.setTitle(R.string.exit)
                    dialogBuilder.setMessage(R.string.close_dialog_message)
                    dialogBuilder.setPositiveButton(R.string.close, AuthActivityClickListener(authActivity, 0))
                    dialogBuilder.setNegativeButton(R.string.cancel_button, AuthActivityClickListener(authActivity, 1))
                    val dialog = dialogBuilder.create()
                    dialog.setOnDismissListener(DismissDispatcher(0, authActivity))
                    dialog.setOnShowListener(ShowDispatcher(0, authActivity))
                    dialog.show()
                } else {
                    authActivity.finish()
                }
            } else {
                val analyticsImpl = analytics as AuthIssueTrackingAmplitudeAnalyticsImpl
                analyticsImpl.setEventProperty(BACK_NOT_HONORED, KEY_REASON, "StatesManager: stateChangedListener is null")
                analyticsImpl.trackEvent(BACK_NOT_HONORED)
            }
        }
    }

    override fun requestSignUp(credentials: SignInCredentials?) {
        val currentState = currentState()
        // An unexpected current state is only logged; sign-up still proceeds.
        if (currentState != SPLASH && currentState != LEARN_MORE) {
            val message = "onSignUpRequested called for the wrong state. State: $currentState"
            ExceptionLogger.logMessage(this@StatesManager, message)
        }

        signUpFlow = true
        showState(
            StateData(
                actualState = SIGN_UP,
                signInCredentials = credentials
            ),
            enrollBiometricsSilently = false
        )
    }

    /**
     * Every state pushed here is built into a fragment, shown, and then passed to the view model.
     */
    private fun showState(
        stateData: StateData,
        enrollBiometricsSilently: Boolean
    ) {
        // The push happens before the activity check, so the stack grows even when nothing can be
        // shown.
        stateStack.add(stateData)

        authActivity?.run {
            // The provider must be a TalaAuthFragmentsProvider, or the cast throws.
            val fragmentsProvider = this.authComponentProvider.get() as TalaAuthFragmentsProvider

            val fragment: Fragment =
                when (stateData.actualState) {
                    OTP_SIGN_UP,
                    OTP_NEW_DEVICE,
                    OTP_PIN_RESET -> {
                        val saveResetModeUseCase = fragmentsProvider.saveResetModeUseCase as SaveResetModeUseCaseImpl
                        // Any OTP state without credentials throws here, after it has already been
                        // pushed onto the stack.
                        val signInCredentials = stateData.signInCredentials
                                ?: throw IllegalStateException("Expected sign-in credentials is null")

                        // Saves the reset flag, true only for OTP_PIN_RESET; the SET_PIN variants
                        // and CONFIRM_PIN later read it back through isOtpResetMode.
                        val otpMode = when (stateData.actualState) {
                            OTP_SIGN_UP -> saveResetModeUseCase.save(false).let { OtpMode.SIGN_UP }
                            OTP_NEW_DEVICE -> saveResetModeUseCase.save(false).let { OtpMode.NEW_DEVICE }
                            OTP_PIN_RESET -> saveResetModeUseCase.save(true).let { OtpMode.RESET_PIN }
                            else -> {
                                saveResetModeUseCase.save(false)
                                throw IllegalStateException("Unexpected state: ${stateData.actualState}")
                            }
                        }

                        // Silent biometric enrollment is requested only for OTP_NEW_DEVICE, and it
                        // comes from the StateData field, not from the method parameter.
                        val args = if (stateData.actualState == OTP_NEW_DEVICE && stateData.enrollBiometricsSilently) {
                            bundleOf("enroll-biometrics-silently" to true)
                        } else {
                            null
                        }

                        val otpFragment = AuthOtpFragment()
                        // Only the national part of the phone number reaches the OTP screen.
                        OtpFragment.putArguments(otpFragment, signInCredentials.phoneNumber.nationalNumber, otpMode, args)
                        otpFragment
                    }
                    ENTER_PIN -> PinFragment()
                    SIGN_UP -> {
                        val signInCredentials = stateData.signInCredentials
                        AuthHostFragment.newInstance(signInCredentials)
                    }
                    SET_PIN -> {
                        // Every SET_PIN variant reads the saved reset flag; they differ only in
                        // the Mode passed.
                        val isOtpResetMode = (fragmentsProvider.isOtpResetModeUseCase as IsOtpResetModeUseCaseImpl).isOtpResetMode()
                        SetPinFragment.newInstance(Mode.DEFAULT, isOtpResetMode)
                    }
                    SET_PIN_CONFLICT_ERROR -> {
                        val isOtpResetMode = (fragmentsProvider.isOtpResetModeUseCase as IsOtpResetModeUseCaseImpl).isOtpResetMode()
                        SetPinFragment.newInstance(Mode.WITH_VALIDATION_ERROR, isOtpResetMode)
                    }
                    SET_PIN_POLICY_ERROR -> {
                        val isOtpResetMode = (fragmentsProvider.isOtpResetModeUseCase as IsOtpResetModeUseCaseImpl).isOtpResetMode()
                        SetPinFragment.newInstance(Mode.WITH_PIN_POLICY_ERROR, isOtpResetMode)
                    }
                    SET_PIN_ASCENDING_ORDER_ERROR -> {
                        val isOtpResetMode = (fragmentsProvider.isOtpResetModeUseCase as IsOtpResetModeUseCaseImpl).isOtpResetMode()
                        SetPinFragment.newInstance(Mode.WITH_PIN_ASCENDING_ERROR, isOtpResetMode)
                    }
                    SET_PIN_DESCENDING_ORDER_ERROR -> {
                        val isOtpResetMode = (fragmentsProvider.isOtpResetModeUseCase as IsOtpResetModeUseCaseImpl).isOtpResetMode()
                        SetPinFragment.newInstance(Mode.WITH_PIN_DESCENDING_ERROR, isOtpResetMode)
                    }
                    SET_PIN_SAME_DIGIT_ERROR -> {
                        val isOtpResetMode = (fragmentsProvider.isOtpResetModeUseCase as IsOtpResetModeUseCaseImpl).isOtpResetMode()
                        SetPinFragment.newInstance(Mode.WITH_PIN_SAME_DIGIT_ERROR, isOtpResetMode)
                    }
                    CONFIRM_PIN -> {
                        val isOtpResetMode = (fragmentsProvider.isOtpResetModeUseCase as IsOtpResetModeUseCaseImpl).isOtpResetMode()
                        // The reset flag reaches ConfirmPinFragment under "IS_RESET_MODE".
                        ConfirmPinFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("IS_RESET_MODE", isOtpResetMode)
                            }
                        }
                    }
                    LEARN_MORE -> LearnMoreFragment()
                    ACCOUNT_HELP_WITH_RESET_PIN -> AccountHelperFragment.newInstance(true)
                    ACCOUNT_HELP_WITHOUT_RESET_PIN -> AccountHelperFragment.newInstance(false)
                    SET_PIN_SUCCESS -> SetPinSuccessFragment.newInstance()
                    // All three of these states show SplashFragment.
                    SPLASH,
                    OTP_USING_SECURITY_QUESTION,
                    SET_PIN_FOR_PHONE_NUMBER_CHANGE_SUCCESS -> SplashFragment()
                    RESET_PIN_VERIFICATION_OVERVIEW -> {
                        // A missing mode throws, so callers must go through
                        // showResetPinVerification or set resetPinMode.
                        val resetPinMode = stateData.resetPinMode
                                ?: throw IllegalArgumentException("Reset pin mode must be set")
                        ResetPinVerificationOverviewFragment.newInstance(resetPinMode)
                    }
                    // The reset PIN overview shows the security questions itself, with their data.
                    SECURITY_QUESTION -> throw IllegalArgumentException("Security questions are shown by the reset PIN overview")
                    RESET_PIN_FAILED -> {
                        // A missing error type throws; showResetPinFailure always sets it.
                        val resetPinErrorType = stateData.resetPinErrorType
                                ?: throw IllegalArgumentException("Reset pin result variant must be set")
                        ResetPinErrorFragment.newInstance(resetPinErrorType)
                    }
                }

            // The fragment is shown before the view model gets the state data.
            showFragment(fragment)
            viewModel.handleStateData(stateData)
        } ?: run {
            // The parameter only chooses the event: BACK_NOT_HONORED when true, as handleBack
            // passes, or the missing-listener event otherwise.
            if (enrollBiometricsSilently) {
                val analyticsImpl = analytics as AuthIssueTrackingAmplitudeAnalyticsImpl
                analyticsImpl.setEventProperty(BACK_NOT_HONORED, KEY_REASON, "StatesManager: stateChangedListener is null")
                analyticsImpl.trackEvent(BACK_NOT_HONORED)
            } else {
                reportMissingListener("addStateAndNotify")
            }
        }
    }

    /**
     * Tracks MISSING_STATE_CHANGED_LISTENER with the caller's name as its Context property.
     */
    internal fun reportMissingListener(context: String) {
        val analyticsImpl = analytics as AuthIssueTrackingAmplitudeAnalyticsImpl
        analyticsImpl.setEventProperty(MISSING_STATE_CHANGED_LISTENER, KEY_CONTEXT, context)
        analyticsImpl.trackEvent(MISSING_STATE_CHANGED_LISTENER)
    }

    companion object {
        private const val BACK_NOT_HONORED = "back_not_honored"
        private const val KEY_REASON = "Reason"
        private const val MISSING_STATE_CHANGED_LISTENER = "missing_state_changed_listener"
        private const val KEY_CONTEXT = "Context"
        /**
         * Preference key read by resumeAuthFlow to decide whether ENTER_PIN can be shown.
         */
        private const val KEY_HAS_AUTHENTICATED = "first_successful_auth_status"
    }
}
