/*
 * Declares suspend calls for login, registration, OTP resend, PIN reset and setting, security
 * answers, selfie and email SSO verification; it holds no state, so callers pass everything each
 * call needs.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request
import co.fentetia.atlas.auth.data.responses.AtlasSetPinResponseDto
import co.fentetia.atlas.auth.data.responses.LoginResponseDto
import co.fentetia.atlas.auth.data.responses.RegisterUserResponseDto
import co.fentetia.atlas.auth.data.responses.ResendOtpResponseDto
import co.fentetia.atlas.auth.data.responses.ResetPinResponseDto
import co.fentetia.atlas.auth.data.responses.VerifyEmailSsoResponseDto
import co.fentetia.atlas.auth.data.responses.VerifySecurityAnswersResponseDto
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthResponseDto
import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.common.core.data.network.RequestResult

/**
 * The auth server's calls, each answered as a [RequestResult].
 */
interface CoroutineAuthRemoteDataSource {
    /**
     * The attempt number comes from the caller, because the interface keeps no count between
     * calls.
     */
    suspend fun loginWithRetry(
        username: String,
        password: String,
        sardineKey: String,
        attempt: Int
    ): RequestResult<LoginResponseDto>

    suspend fun registerUser(
        sardineKey: String,
        request: AtlasRegisterUserV5Request
    ): RequestResult<RegisterUserResponseDto>

    suspend fun resendOtp(phoneNumber: String): RequestResult<ResendOtpResponseDto>

    /**
     * Only here is the sardine key nullable, so a PIN reset request can be made without one.
     */
    suspend fun resetPin(sardineKey: String?, phoneNumber: String): RequestResult<ResetPinResponseDto>

    /**
     * Takes the verification id of the phone number rather than the number itself, unlike resetPin
     * and resendOtp.
     */
    suspend fun setPin(phoneNumberVerificationId: String, pinCode: String): RequestResult<AtlasSetPinResponseDto>

    suspend fun submitSecurityAnswers(
        phoneNumber: String,
        securityAnswers: SecurityAnswers
    ): RequestResult<VerifySecurityAnswersResponseDto>

    suspend fun verifySelfieAuth(verificationId: String): RequestResult<VerifySelfieAuthResponseDto>

    /**
     * verificationId is a Long here but a String in verifySelfieAuth, so an id cannot move between
     * the two calls without conversion.
     */
    suspend fun verifyEmailSso(
        verificationId: Long,
        sardineSessionKey: String,
        challengeToken: String,
        googleIdToken: String
    ): RequestResult<VerifyEmailSsoResponseDto>
}
