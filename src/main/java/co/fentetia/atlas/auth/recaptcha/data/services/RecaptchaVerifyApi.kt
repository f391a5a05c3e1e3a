/*
 * Declares the Retrofit call that posts a verify request and suspends until the reply is parsed
 * into RecaptchaVerifyResponseDto.
 */
package co.fentetia.atlas.auth.recaptcha.data.services

import co.fentetia.atlas.auth.recaptcha.data.requests.RecaptchaVerifyRequestDto
import co.fentetia.atlas.auth.recaptcha.data.responses.RecaptchaVerifyResponseDto
import retrofit2.http.Body
import retrofit2.http.POST

interface RecaptchaVerifyApi {

    @POST("play-integrity/recaptcha/verify")
    suspend fun verify(@Body request: RecaptchaVerifyRequestDto): RecaptchaVerifyResponseDto
}
