/*
 * Reads the remaining time from the error body of a security-answers response, with the same 600
 * fallback that PIN reset uses.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import retrofit2.Response

class ParsedVerifySecurityAnswersResponse(response: Response<VerifySecurityAnswersResponse>) : ParsedResponse<VerifySecurityAnswersResponse>(response) {
    val remainingTime: Long

    init {
        // A JSON syntax error is logged and handled as if nothing had been parsed.
        val verifySecurityAnswersResponse = try {
            CachedGson.gson.fromJson(errorBody, VerifySecurityAnswersResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.log(this, e.message)
            null
        }
        // For example, data.remainingTime 120 yields 120, while a body without data yields 600.
        this.remainingTime = verifySecurityAnswersResponse?.data?.remainingTime ?: 600L
    }

}
