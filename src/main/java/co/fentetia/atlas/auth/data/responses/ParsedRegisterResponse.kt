/*
 * Pulls the remaining time out of a failed registration's error body by parsing it as a
 * registration response.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import j60.r0

class ParsedRegisterResponse(response: r0<AtlasRegisterUserResponse>) :
    ParsedResponse<AtlasRegisterUserResponse>(response) {

    /**
     * Null when there is no error body, the JSON is malformed and the error is logged, or data or
     * remainingTime is missing.
     */
    val remainingTime = errorBody?.let {
        try {
            CachedGson.gson.fromJson(it, AtlasRegisterUserResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.error(this, e.message)
            null
        }
    }?.data?.remainingTime
}
