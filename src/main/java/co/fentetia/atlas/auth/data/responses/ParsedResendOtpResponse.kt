/*
 * Finds out how long to wait before another OTP resend by parsing the error body of a Retrofit
 * response, and falls back to 60 when no value can be read.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import retrofit2.Response

private const val FALLBACK_TIMEOUT = 60L

internal class ParsedResendOtpResponse(response: Response<ResendOtpResponse>) : ParsedResponse<ResendOtpResponse>(response) {
    val resendIn: Long

    init {
        // Three cases yield 60: no error body, a JSON syntax error, or a body with no
        // data.resendIn. For example, a body with resendIn 30 yields 30.
        this.resendIn = errorBody?.let {
            (try {
                CachedGson.gson.fromJson(errorBody, ResendOtpResponse::class.java).data?.resendIn
            } catch (e: JsonSyntaxException) {
                Logger.log(this, e.message)
                null
            }) ?: FALLBACK_TIMEOUT
        } ?: run {
            Logger.log(this, "no error body")
            FALLBACK_TIMEOUT
        }
    }
}
