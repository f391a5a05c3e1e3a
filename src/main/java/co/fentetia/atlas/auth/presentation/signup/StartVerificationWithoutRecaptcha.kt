/*
 * Starts phone sign-up on SignUpViewModelImpl without a recaptcha step. It fetches the session key
 * and timestamp, launches phone verification in the given scope, then registers the user. Any
 * exception from the fetch or the registration is logged as a failure and becomes
 * StartVerificationFailedState.
 */
package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartVerificationWithoutRecaptcha(
    private val viewModel: SignUpViewModelImpl,
    private val phoneNumberWithoutCode: String,
    private val signInCredentials: SignInCredentials
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val (sessionKey, timeStamp) = viewModel.fetchSardineData()

            // Launched rather than awaited, so registration begins without waiting. An exception
            // inside this coroutine goes to the scope, not to the catch below.
            scope.launch {
                viewModel.startPhoneVerification(phoneNumberWithoutCode)
            }

            // Failures reported through this callback go to onRegisterUserFailed, not to the catch
            // block.
            viewModel.registerUser(
                sessionKey,
                phoneNumberWithoutCode,
                signInCredentials,
                timeStamp
            ) { viewModel.onRegisterUserFailed(it) }
        } catch (ex: Exception) {
            (viewModel.signUpAnalytics as SignUpAmplitudeAnalyticsImpl).logPhoneSignupFailed(
                ex,
                signInCredentials.phoneNumber.fullPhoneNumber,
                null,
                "v3"
            )
            viewModel.updateState { StartVerificationFailedState }
        }
    }
}
