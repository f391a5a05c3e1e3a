package co.fentetia.legacy.network.tasks

import org.json.JSONObject

/** Gets the answer of a [JsonRequestTask]. Written from its callers (the cash-in info data source). */
interface JsonResultCallback {
    fun onGetResult(jsonObjectResult: JSONObject)
}
