package co.fentetia.legacy.utilities

import json.GsonProvider
import org.json.JSONObject

/**
 * Reads the content of an older card endpoint's answer ({"data": {"content": {...}}}), written
 * from the card data sources that parse their answer's text with it.
 */
object ResponseParser {

    /** The answer's content as T, or null when the answer holds none. */
    inline fun <reified T> parse(json: String): T? {
        val content = JSONObject(json).optJSONObject("data")?.optJSONObject("content") ?: return null
        return GsonProvider.getGson().fromJson(content.toString(), T::class.java)
    }
}
