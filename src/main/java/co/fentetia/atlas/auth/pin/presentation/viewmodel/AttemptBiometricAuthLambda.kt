/*
 * Runs one biometric login attempt: it signs the challenge, submits Sardine data, gets a session
 * key, authenticates the signed challenge, and runs the view model's post-login tasks. Each step
 * uses use cases and state on the shared view model. The result goes either to completeLogin or to
 * handleErrorDuringBiometricLogin. Loading is switched on at the start and is not switched off
 * here on either path.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.domain.exceptions.BiometricSignatureExpiredException
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCase
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.common.core.data.network.RequestResult
import sardinekey.updateSardineKey

/**
 * Each instance holds one challenge and its signed bytes, and invoke runs one attempt with them.
 */
internal class AttemptBiometricAuthLambda(
    private val viewModel: PinViewModelImpl,
    private val biometricAuthData: PrepareBiometricAuthenticationUseCase.BiometricAuthData,
    private val signedByteArray: ByteArray,
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)

        // 1 - sign challenge
        val signedData = try {
            // Only an expired-signature exception is caught here, and the attempt stops after
            // reporting it; any other exception from sign propagates out of invoke.
            viewModel.signBiometricChallengeUseCase.sign(biometricAuthData, signedByteArray)
        } catch (exception: BiometricSignatureExpiredException) {
            viewModel.handleErrorDuringBiometricLogin(
                exception = exception,
                biometricAuthData = biometricAuthData,
                signedChallenge = ByteArray(0),
                sardineTimeout = null,
            )
            return
        }

        // 2 - get sardine session key
        val sardineTimeout =
            viewModel.submitSardineDataUseCase(SardineTimeoutProperty.BiometricLoginSardineSubmitTimeoutMillis)
        // The session key is fetched after the Sardine data submission and is sent with the
        // authentication request.
        val sardineSessionKey = updateSardineKey(viewModel.getAndUpdateSardineKeyUseCase)

        // 3 - authenticate user
        val formattedPhoneNumber = viewModel.phoneNumberFormatter.addCountryCode(viewModel.phoneNumber)
        val authResult = viewModel.authenticateUserChallengeUseCase.execute(
            challenge = biometricAuthData.challenge,
            sardineSessionKey = sardineSessionKey,
            signedChallenge = signedData,
        )
        // The authentication result is a pair: second holds the session outcome, mapped here to
        // LoginData with needsOtp false, and first holds the signed challenge used for error
        // handling.
        val loginResult = when (val sessionResult = authResult.second) {
            is RequestResult.Success -> RequestResult.Success(
                LoginData(sessionResult.data.userId, needsOtp = false, sessionId = sessionResult.data.sessionId),
            )
            is RequestResult.Error -> RequestResult.Error(sessionResult.throwable)
        }
        // Post-login tasks run only on success, and an error passes through unchanged.
        val result = when (loginResult) {
            is RequestResult.Success -> viewModel.performPostLoginTasks(loginResult.data, formattedPhoneNumber)
            is RequestResult.Error -> loginResult
        }

        if (result is RequestResult.Success) {
            // The biometric path passes trackV2 as true, while the PIN path passes false.
            viewModel.completeLogin(result.data, trackV2 = true, sardineTimeout)
        }
        if (result is RequestResult.Error) {
            viewModel.handleErrorDuringBiometricLogin(
                exception = result.throwable,
                biometricAuthData = biometricAuthData,
                signedChallenge = authResult.first,
                sardineTimeout = sardineTimeout,
            )
        }
    }
}
