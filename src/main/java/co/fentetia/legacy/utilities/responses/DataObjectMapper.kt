package co.fentetia.legacy.utilities.responses

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Replaces a `data` field with an empty json object: in raw responses whenever it is not a json object,
 * in parsed json elements whenever it is a json array.
 */
object DataObjectMapper {

    private const val JSON_KEY_DATA_OBJECT = "data"

    /**
     * Returns null for a null or empty string. Text that is not JSON makes the JSONObject
     * constructor throw.
     */
    fun fixDataFieldFormat(rawResponse: String?): JSONObject? {
        rawResponse?.let { response ->
            if (response.isNotEmpty()) {
                val dataObject = JSONObject(response)
                // A missing, null, string or array data value becomes {}. putOpt returns the same
                // object.
                return if (!isDataFieldIsJsonObject(dataObject)) {
                    dataObject.putOpt(JSON_KEY_DATA_OBJECT, JSONObject())
                } else {
                    dataObject
                }
            }
        }
        return null
    }
    private fun isDataFieldIsJsonObject(jsonObject: JSONObject) = jsonObject.optJSONObject(JSON_KEY_DATA_OBJECT) != null

    fun fixDataFieldFormat(jsonElement: JsonElement): JsonElement {
        return jsonElement.apply {
            // Only an array is replaced. A missing or primitive data value is kept, and the
            // element is changed in place.
            if (isJsonObject && asJsonObject[JSON_KEY_DATA_OBJECT] != null && asJsonObject[JSON_KEY_DATA_OBJECT].isJsonArray) {
                asJsonObject.add(JSON_KEY_DATA_OBJECT, JsonObject())
            }
        }
    }

}
