/*
 * Reads OTP and rate-limit details from the error body of a failed login, because a failed
 * response's typed body is not available here.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import j60.r0

class ParsedLoginResponse(response: r0<LoginResponseDto>) :
    ParsedResponse<LoginResponseDto>(response) {

    /**
     * Malformed JSON is logged and treated as absent, so every derived field falls back instead of
     * throwing.
     */
    private val loginErrorResponse = errorBody
        ?.let {
            try {
                CachedGson.gson.fromJson(it, LoginResponseDto::class.java)
            } catch (e: JsonSyntaxException) {
                Logger.error(this, e.message)
                null
            }
        }?.data

    /**
     * Defaults to false when there is no error body, it cannot be parsed, or the flag is missing.
     */
    val requiredOtpVerification = loginErrorResponse?.requiredOtpVerification ?: false

    val remainingTime = loginErrorResponse?.remainingTime
    val remainingAttempts = loginErrorResponse?.remainingAttempts
}
