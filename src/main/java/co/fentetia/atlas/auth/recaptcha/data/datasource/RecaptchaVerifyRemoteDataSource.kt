package co.fentetia.atlas.auth.recaptcha.data.datasource

import co.fentetia.atlas.auth.recaptcha.data.responses.RecaptchaVerifyResponseDto
import co.fentetia.common.core.data.network.RequestResult

interface RecaptchaVerifyRemoteDataSource {
    /** Sends the reCAPTCHA [token] that [action] got to the server, which verifies it. */
    suspend fun verifyRecaptcha(
        action: String,
        token: String,
        phone: String,
        tokenFetchLatencyMs: Long,
        sardineSessionKey: String?
    ): RequestResult<RecaptchaVerifyResponseDto>
}
