/*
 * Retrofit suspend endpoints for sign-in flows without a signed-in session: registration, session
 * creation, security-answer and PIN recovery, verification completion and OTP resend. Each call
 * returns the parsed body directly, so HTTP failures throw instead of returning. Several calls
 * forward an X-Session-Key header passed in by the caller. Two methods post to the same
 * verifications/{id}/complete path but differ in id type, header and body.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.AtlasLoginRequest
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request
import co.fentetia.atlas.auth.data.requests.ResendOtpRequest
import co.fentetia.atlas.auth.data.requests.ResetPinRequest
import co.fentetia.atlas.auth.data.requests.SecurityAnswersRequest
import co.fentetia.atlas.auth.data.requests.VerifyEmailSsoRequest
import co.fentetia.atlas.auth.data.responses.LoginResponseDto
import co.fentetia.atlas.auth.data.responses.RegisterUserResponseDto
import co.fentetia.atlas.auth.data.responses.ResendOtpResponseDto
import co.fentetia.atlas.auth.data.responses.ResetPinResponseDto
import co.fentetia.atlas.auth.data.responses.VerifyEmailSsoResponseDto
import co.fentetia.atlas.auth.data.responses.VerifySecurityAnswersResponseDto
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CoroutineAuthApi {

    /**
     * Paths without a leading slash are resolved relative to the Retrofit base URL, keeping any
     * base path segment.
     */
    @POST("users/v5/users")
    suspend fun registerUser(
        @Header("X-Session-Key") sardineSessionKey: String,
        @Body request: AtlasRegisterUserV5Request
    ): RegisterUserResponseDto

    @POST("authentication/v4/session")
    suspend fun createSession(
        @Header("X-Session-Key") sardineSessionKey: String,
        @Body request: AtlasLoginRequest
    ): LoginResponseDto

    @POST("authentication/v2/passwords/recoveryToken/securityAnswers")
    suspend fun verifySecurityAnswers(
        @Body request: SecurityAnswersRequest
    ): VerifySecurityAnswersResponseDto

    /**
     * The Long verification id is written into the path segment.
     */
    @POST("authentication/verifications/{id}/complete")
    suspend fun completeEmailSsoVerification(
        @Header("X-Session-Key") sardineSessionKey: String,
        @Path("id") verificationId: Long,
        @Body request: VerifyEmailSsoRequest,
    ): VerifyEmailSsoResponseDto

    /**
     * The header value is nullable; Retrofit skips a header whose value is null, so the request
     * can go out without X-Session-Key.
     */
    @POST("authentication/v2/passwords/recoveryToken")
    suspend fun resetPin(
        @Header("X-Session-Key") sardineKey: String?,
        @Body request: ResetPinRequest
    ): ResetPinResponseDto

    /**
     * Sends no body and no session key header, and takes the id as a String, unlike the Long used
     * by the email SSO completion on the same path.
     */
    @POST("authentication/verifications/{id}/complete")
    suspend fun completeSelfieVerification(
        @Path("id") id: String
    ): VerifySelfieAuthResponseDto

    /**
     * Posts only the request body, with no session key header.
     */
    @POST("authentication/users/resend-otp")
    suspend fun resendOtp(
        @Body request: ResendOtpRequest
    ): ResendOtpResponseDto
}
