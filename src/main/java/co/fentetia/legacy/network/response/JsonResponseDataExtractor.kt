package co.fentetia.legacy.network.response

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the older server's responses (no file held it): each carries its payload under "data", and a
 * card's or page's payload its content under "content" and its model version under "version".
 */
object JsonResponseDataExtractor {
    /** The card's content in a card response, or null where the response has none. */
    @JvmStatic
    fun extractData(response: JSONObject): JSONObject? = response.optJSONObject("data")?.optJSONObject("content")

    /** The card's content in a card response's text, or null where the response has none. */
    @JvmStatic
    fun extract(response: String): JSONObject? = extractData(JSONObject(response))

    /** The page's content in a server page's text (the credit building offer's); empty where it holds none or is no JSON. */
    @JvmStatic
    fun parseResponse(response: String?): JSONObject = readJson(response)?.let { extractData(it) } ?: JSONObject()

    /** The page's model version in a server page's text; 0 where it holds none. */
    @JvmStatic
    fun extractVersion(response: String?): Double = readJson(response)?.optJSONObject("data")?.optDouble("version", 0.0) ?: 0.0

    private fun readJson(response: String?): JSONObject? =
        try {
            response?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
}
