/*
 * Prepares biometric authentication data while loading is shown. On success it logs the biometrics
 * screen view and emits a prompt effect. On error it sends keystore key failures to
 * onBiometricKeystoreFailure, or otherwise emits an oops effect whose retry calls
 * onPrepareBiometricData again.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.common.core.data.network.RequestResult
import java.security.InvalidKeyException

private suspend fun PinViewModelImpl.prepareBiometricDataStep() {
    setLoading(true)
    val response = prepareBiometricAuthenticationUseCase.execute()
    if (response is RequestResult.Success) {
        val biometricAuthData = response.data
        amplitudeAnalytics.logPinScreenViewed(LoginAmplitudeAnalytics.Section.BIOMETRICS)
        emitEffect(PinViewModel.Effects.ShowBiometricPrompt(biometricAuthData))
    }
    if (response is RequestResult.Error) {
        // A null throwable is replaced with a generic Exception, so the oops effect always carries
        // an error.
        when (val error = response.throwable) {
            is InvalidKeyException -> onBiometricKeystoreFailure()
            else -> {
                emitEffect(
                    PinViewModel.Effects.HandleExceptionOrShowOops(
                        error
                            ?: Exception("Unknown error while fetching biometric challenge"),
                        ::onPrepareBiometricData,
                    ),
                )
            }
        }
    }
    // Loading is turned off after any result, including one that is neither Success nor Error.
    setLoading(false)
}
