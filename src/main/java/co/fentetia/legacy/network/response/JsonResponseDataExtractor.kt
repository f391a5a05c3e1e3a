package co.fentetia.legacy.network.response

import org.json.JSONObject

/**
 * Reads the older server's responses (no file held it): each carries its payload under "data", and a
 * card's payload its content under "content".
 */
object JsonResponseDataExtractor {
    /** The card's content in a card response, or null where the response has none. */
    @JvmStatic
    fun extractData(response: JSONObject): JSONObject? = response.optJSONObject("data")?.optJSONObject("content")

    /** The card's content in a card response's text, or null where the response has none. */
    @JvmStatic
    fun extract(response: String): JSONObject? = extractData(JSONObject(response))
}
