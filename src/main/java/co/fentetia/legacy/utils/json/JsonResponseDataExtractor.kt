package co.fentetia.legacy.utils.json

import org.json.JSONObject

/** Reads an older endpoint's answer. Written from its callers (the cash-in amount mapper). */
object JsonResponseDataExtractor {

    /** The answer's content ({"data": {"content": {...}}}), or null when it holds none. */
    fun extract(response: JSONObject): JSONObject? = response.optJSONObject("data")?.optJSONObject("content")
}
