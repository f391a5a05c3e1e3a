package co.fentetia.legacy.network

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.utilities.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The older screens' JSON client (injected as "makeHttp"): posts a JSON body to a full URL on the
 * calling thread and reads the answer. Written from its callers, the cards and their data sources.
 */
class HttpClient(private val client: OkHttpClient = OkHttpClient()) {

    /** The answer's body; an answer other than 2xx throws InvalidResponseException with its status. */
    fun makeRequest(json: String, url: String): String {
        val request = Request.Builder().url(url).post(json.toRequestBody(JSON_TYPE)).build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw InvalidResponseException(
                    "Request to $url failed", rawRequest = json, rawResponse = body, httpStatusCode = response.code
                )
            }
            return body
        }
    }

    /** The answer as a JSON object, or null when the request fails or the answer is no JSON object. */
    fun postJson(json: String, url: String): JSONObject? =
        try {
            JSONObject(makeRequest(json, url))
        } catch (e: Exception) {
            Logger.recordException(e, "Request to $url failed")
            null
        }

    private companion object {
        val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
