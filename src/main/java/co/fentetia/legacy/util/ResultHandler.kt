package co.fentetia.legacy.util

import org.json.JSONObject

/**
 * Tells an older endpoint's answer ({"data": ..., "metadata": {"errors": [...]}}) that holds data and
 * no errors from one that does not. Written from its callers (the cash-in info data source).
 */
object ResultHandler {

    fun handleResult(result: JSONObject, success: (JSONObject) -> Unit, failure: (JSONObject) -> Unit) {
        val errors = result.optJSONObject("metadata")?.optJSONArray("errors")
        if (result.isNull("data") || (errors != null && errors.length() > 0)) failure(result) else success(result)
    }
}
