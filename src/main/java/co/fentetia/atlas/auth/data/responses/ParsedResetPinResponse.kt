/*
 * Reads the remaining time for a PIN reset from a response's error body, and uses 600 when no
 * value can be found.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import retrofit2.Response

internal class ParsedResetPinResponse(response: Response<ResetPinResponse>) : ParsedResponse<ResetPinResponse>(response) {
    val remainingTime: Long

    init {
        // Only a JSON syntax error is caught; it is logged and then handled the same way as a
        // missing value.
        val resetPinResponse = try {
            CachedGson.gson.fromJson(errorBody, ResetPinResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.log(this, e.message)
            null
        }
        // A parsed body that lacks data or remainingTime also ends at 600.
        this.remainingTime = resetPinResponse?.data?.remainingTime ?: 600L
    }
}
