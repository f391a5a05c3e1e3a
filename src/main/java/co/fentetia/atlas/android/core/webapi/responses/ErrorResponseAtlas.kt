/*
 * Parses a raw HTTP error body as JSON into the shared response envelope, which carries no data
 * payload. fromErrorBody returns null instead of throwing when the body is malformed JSON, and
 * logs the parser message.
 */
package co.fentetia.atlas.android.core.webapi.responses

import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException

class ErrorResponseAtlas : BaseResponseAtlas<NoResponseDataAtlas>() {

    companion object {
        fun fromErrorBody(errorBody: String): ErrorResponseAtlas? {
            return try {
                CachedGson.gson.fromJson(errorBody, ErrorResponseAtlas::class.java)
            } catch (e: JsonSyntaxException) {
                Logger.error(this, e.message)
                null
            }
        }
    }
}
