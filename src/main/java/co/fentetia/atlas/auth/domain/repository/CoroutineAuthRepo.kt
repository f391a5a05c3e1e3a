/*
 * Declares the coroutine form of the auth calls, each a suspend function returning RequestResult.
 * Login and selfie checks yield LoginData, registration and PIN reset yield their own outcome
 * types, and the rest yield Unit.
 */
package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.SecurityAnswers

interface CoroutineAuthRepo {
    /**
     * sardineKey is required here, while resetPin accepts a null one.
     */
    suspend fun login(phoneNumber: String, pin: String, sardineKey: String): RequestResult<LoginData>
    /**
     * tokenFetchLatencyMs is a Long sent with the reCAPTCHA token and sardineKey.
     */
    suspend fun registerUserWithRecaptcha(phoneNumber: String, recaptchaToken: String, tokenFetchLatencyMs: Long, sardineKey: String): RequestResult<RegisterUserOutcome>
    suspend fun resendOtp(phoneNumber: String): RequestResult<Unit>
    suspend fun resetPin(sardineKey: String?, phoneNumber: String): RequestResult<ResetPinData>
    /**
     * Keyed by userId rather than by phone number, unlike the calls around it.
     */
    suspend fun setPin(userId: String, pinCode: String): RequestResult<Unit>
    suspend fun submitSecurityAnswers(phoneNumber: String, securityAnswers: SecurityAnswers): RequestResult<Unit>
    /**
     * verificationId is a Long here, while verifySelfieAuth takes its verificationId as a String.
     */
    suspend fun verifyEmailSso(sardineSessionKey: String, verificationId: Long, challengeToken: String, googleIdToken: String): RequestResult<Unit>
    suspend fun verifySelfieAuth(verificationId: String): RequestResult<LoginData>
}
