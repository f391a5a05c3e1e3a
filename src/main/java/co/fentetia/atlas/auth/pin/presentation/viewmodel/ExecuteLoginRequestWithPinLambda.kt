/*
 * Runs a phone-and-PIN login: it submits Sardine data, calls the login use case, and runs the
 * post-login tasks, then completes the login on success. On an error it logs analytics and
 * overwrites the UI state with the mapped error text, clearing the title, buttons and biometrics.
 * It then stops for expected credential and lock errors. Other errors become effects: an LPS
 * upgrade or sync retry, a new-device OTP dialog, a delayed retry after Sardine key expiry, or
 * generic handling with retry and close actions.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidCredentialsWithRemainingAttemptsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinTemporarilyLockedException
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel.Effects
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import kotlinx.coroutines.launch

/**
 * The PIN is kept so the reload action can build a fresh attempt with the same value.
 */
internal class ExecuteLoginRequestWithPinLambda(
    private val viewModel: PinViewModelImpl,
    private val pin: String,
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)

        // 1 - get sardine session key
        val sardineTimeout =
            viewModel.submitSardineDataUseCase(SardineTimeoutProperty.LoginSardineSubmitTimeoutMillis)

        // 2 - execute login request
        val formattedPhoneNumber = viewModel.phoneNumberFormatter.addCountryCode(viewModel.phoneNumber)

        // The login request uses the number with the country code added.
        val loginResult = viewModel.loginUseCase.execute(formattedPhoneNumber, pin)
        val result = when (loginResult) {
            is RequestResult.Success -> viewModel.performPostLoginTasks(loginResult.data, formattedPhoneNumber)
            is RequestResult.Error -> loginResult
        }

        // 3 - If login was successful, complete login
        if (result is RequestResult.Success) {
            // The PIN path passes trackV2 as false, unlike the biometric path.
            viewModel.completeLogin(result.data, trackV2 = false, sardineTimeout)
        }

        // 4 - Handle errors
        if (result is RequestResult.Error) {
            val exception = result.throwable

            // Retries the login request with the same pin
            val reloadAction: () -> Unit = {
                viewModel.viewModelScope.launch { ExecuteLoginRequestWithPinLambda(viewModel, pin)() }
            }

            // Track failed login event
            if (exception is SardineSessionKeyExpiredException) {
                // An expired Sardine key logs only this event and does not reset loading here,
                // because the retry is started by handleError below.
                viewModel.amplitudeAnalytics.logSardineSessionKeyExpired()
            } else {
                // Loading is reset before the failure is logged with the MANUAL section and the
                // Sardine latency.
                viewModel.setLoading(false)
                viewModel.amplitudeAnalytics.logPinVerificationFailed(
                    error = exception,
                    section = LoginAmplitudeAnalytics.Section.MANUAL,
                    sardineLatency = sardineTimeout,
                )
            }

            val errorText = viewModel.pinErrorTextMapper.mapError(exception)
            viewModel.updateUiState(
                viewModel.uiState.successOrNull().copy(
                    title = "",
                    errorText = errorText,
                    loading = false,
                    nextButton = null,
                    buttonEnabled = false,
                    showNextButtonContainer = false,
                    biometricsAuthAvailable = false,
                    isOffline = false,
                    showBackOnline = false,
                ),
            )

            // Matching uses isInstance, so subclasses of these types also count as expected.
            val expectedErrors = listOf(
                UserLockedException::class,
                InvalidResponseException::class,
                OtpTimeoutException::class,
                InvalidCredentialsException::class,
                InvalidCredentialsWithRemainingAttemptsException::class,
                PinTemporarilyLockedException::class,
                UserBlockedException::class,
            )

            // Even though some errors are expected, if is also an instance of UserDeactivatedException
            // we should emit the HandleExceptionOrShowOops side-effect
            if (expectedErrors.any { it.isInstance(exception) } &&
                exception !is UserDeactivatedException
            ) {
                // For expected errors the error text is the only feedback and no effect is
                // emitted; one that is also a UserDeactivatedException falls through to the
                // branches below.
                return
            }

            when (exception) {
                // LPS errors
                is LpsSynchronizationException -> {
                    // The upgrade flag picks the upgrade screen; otherwise a sync retry is
                    // requested for the exception's user id.
                    val effect = if (exception.isUpgradeRequired) {
                        Effects.LaunchLpsUpgradeRequiredScreen
                    } else {
                        Effects.RetryLPSSync(exception.userId)
                    }
                    viewModel.emitEffect(effect)
                }

                // New device - show OTP
                is OTPRequiredException -> {
                    // The first successful auth is recorded before the dialog, and the biometrics
                    // toggle decides whether enrolment in the dialog happens silently.
                    viewModel.authDataStorage.markFirstSuccessfulAuth()
                    val enrollBiometricsSilently = viewModel.isLoginPinBiometricsToggleCheckedUseCase
                        .isLoginPinBiometricsToggleChecked()
                    viewModel.emitEffect(
                        Effects.ShowNewDeviceDialog(
                            mobileNumber = viewModel.phoneNumber,
                            enrollBiometricsSilently = enrollBiometricsSilently,
                        ),
                    )
                }

                is SardineSessionKeyExpiredException -> {
                    // handleError runs in a separately launched coroutine with the reload action,
                    // so this attempt returns without waiting for it.
                    viewModel.viewModelScope.launch { viewModel.handleError(reloadAction) }
                }

                // Any other error
                else -> {
                    // The close action lets the effect's handler close the PIN screen as an
                    // alternative to retrying.
                    val closePinScreenAction = {
                        viewModel.closePinScreen()
                    }

                    viewModel.emitEffect(
                        Effects.HandleExceptionOrShowOops(
                            throwable = exception,
                            reloadAction = reloadAction,
                            closeAction = closePinScreenAction,
                        ),
                    )
                }
            }
        }
    }
}
