/*
 * Registers the user with a fetched session key and the phone number, then routes the outcome.
 * ProceedToOtp stores the phone, moves the auth state to OTP sign-up and logs success, while
 * RequiresEmailVerification is handed to onRegistrationSucceeded. Failed results and thrown
 * exceptions both go to handleRegistrationError with a retry that restarts verification. The
 * full-screen verifying flag is cleared on every path.
 */
package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData

class StartVerificationWithRecaptchaRoutine(
    private val impl: SignUpViewModelImpl,
    private val phoneNumberWithoutCode: String,
    private val signInCredentials: SignInCredentials,
) {
    suspend operator fun invoke() {
        // Declared outside try so the failure and catch paths can still report the SDK elapsed
        // time; it stays null if fetchSardineData throws.
        var analyticsTime: Long? = null
        try {
            val (sardineSessionKey, nativeSdkElapsedMs) = impl.fetchSardineData()
            analyticsTime = nativeSdkElapsedMs
            // A failed result is reported directly, without being rethrown.
            impl.registerUserWithRecaptchaUseCase
                .execute(sardineSessionKey, phoneNumberWithoutCode)
                .fold(
                    onSuccess = { outcome ->
                        when (outcome) {
                            is RegisterUserOutcome.ProceedToOtp -> {
                                impl.authStatesManager.run {
                                    sharedPreferencesStorage.setPhone(phoneNumberWithoutCode)
                                    // The phone is stored before the state moves to OTP_SIGN_UP,
                                    // and the new state carries the same credentials.
                                    securitySettings(
                                        StateData(
                                            state = State.OTP_SIGN_UP,
                                            signInCredentials = signInCredentials,
                                        ),
                                        shouldAuthSuccessfullyIfSuspendable = false,
                                    )
                                }
                                // Logged only on this branch, with email verification marked as
                                // not required.
                                impl.signUpAnalytics.logSignUpPassed(
                                    fullPhoneNumber = signInCredentials.phoneNumber.fullPhoneNumber,
                                    nativeSdkTime = analyticsTime,
                                    analyticsVersion = "v5",
                                    isEmailVerificationRequired = false,
                                )
                            }

                            is RegisterUserOutcome.RequiresEmailVerification -> {
                                impl.onRegistrationSucceeded(outcome, signInCredentials, phoneNumberWithoutCode, analyticsTime)
                            }
                        }
                    },
                    onFailure = { error ->
                        impl.handleRegistrationError(
                            error = error,
                            signInCredentials = signInCredentials,
                            retry = { impl.startVerification(phoneNumberWithoutCode, signInCredentials) },
                            analyticsTime = analyticsTime,
                            errorMapper = impl.signUpErrorMapperV5,
                            analyticsVersion = "v5",
                        )
                    },
                )
        } catch (e: Exception) {
            // Catches exceptions thrown outside the fold's failure path, such as from
            // fetchSardineData or the outcome handlers, and handles them like a failed result.
            impl.handleRegistrationError(
                error = e,
                signInCredentials = signInCredentials,
                retry = { impl.startVerification(phoneNumberWithoutCode, signInCredentials) },
                analyticsTime = analyticsTime,
                errorMapper = impl.signUpErrorMapperV5,
                analyticsVersion = "v5",
            )
        } finally {
            // Runs after success, failure or exception, so isFullScreenVerifying is reset to false
            // whichever path ran.
            impl.updateContent {
                copy(
                    isFullScreenVerifying = false,
                )
            }
        }
    }
}
