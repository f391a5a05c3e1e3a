/*
 * Wraps a Retrofit response and eagerly pulls its failure details into plain fields when it is
 * built. The HTTP code and request URL always come from the raw OkHttp response. When an error
 * body exists, it is read once into errorBody and parsed into ErrorResponseAtlas, whose metadata
 * supplies the internal status and error codes. Callers then read those fields, join the server's
 * error messages, or re-parse the kept body text into their own type.
 */
package co.fentetia.atlas.android.core.webapi.responses

import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.Response as RetrofitResponse

open class ParsedResponse<T>(response: RetrofitResponse<T>) {

    val httpCode: Int
    val requestUrl: String
    var internalErrorCode: Int? = null
    var errorResponseAtlas: ErrorResponseAtlas? = null
    var internalStatusCode: Int? = null
    var errorBody: String? = null

    init {
        httpCode = response.raw().code
        requestUrl = response.raw().request.url.toString()
        // Success responses have no error body, so every error field stays null; a body that is
        // not valid JSON leaves errorBody set but the parsed fields null.
        response.errorBody()?.let { responseBody ->
            errorBody = responseBody.string()
            errorResponseAtlas = errorBody?.let { ErrorResponseAtlas.fromErrorBody(it) }
            internalStatusCode = errorResponseAtlas?.metadata?.statusCode
            internalErrorCode = errorResponseAtlas?.metadata?.errorCode
        }
    }

    /**
     * The type is reified and wrapped in a TypeToken so that generic targets such as a list keep
     * their type arguments when Gson parses errorBody; malformed JSON yields null.
     */
    inline fun <reified R> getErrorResponse(): R? {
        try {
            val gSon = CachedGson.gson
            return gSon.fromJson<R>(errorBody, object : TypeToken<R>() {}.type)
        } catch (e: JsonSyntaxException) {
            Logger.error(this, e.message)
            return null
        }
    }

    /**
     * For metadata errors of a and b this returns "a\nb"; it is null when nothing was parsed or
     * metadata has no errors list.
     */
    fun getParsedErrorMessage(): String? =
        errorResponseAtlas?.metadata?.errors?.joinToString("\n")

}
