/*
 * Holds a feature flag whose properties are stored as a JSON string and parsed into a JSONObject
 * only on first access. The secondary constructor turns a JSONObject into that string. deepCopy
 * serializes the parsed properties and parses them again to get an independent object. forJsonPut
 * writes id, enabled, properties and tracking string into a fresh JSONObject.
 */
package app.featureflags

import org.json.JSONException
import org.json.JSONObject
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(
    val id: String,
    val enabled: Boolean,
    val propertiesJson: String,
    val trackingString: String? = null,
) : JsonSerializable {
    /**
     * Parsed once and cached, so changes made to this object stay visible here but never reach
     * propertiesJson. A malformed string throws on first access.
     */
    val properties: JSONObject by lazy { JSONObject(propertiesJson) }

    constructor(id: String, enabled: Boolean, properties: JSONObject, trackingString: String?) :
        this(id, enabled, properties.toString(), trackingString)

    fun deepCopy(): FeatureFlag {
        // Re-parsing the serialized form yields an independent copy of the properties.
        val copiedJson = JSONObject(properties.toString())
        return FeatureFlag(
            id = id,
            enabled = enabled,
            properties = copiedJson,
            trackingString = trackingString,
        )
    }

    override fun forJsonPut(): JSONObject {
        val json = JSONObject()
        try {
            json.put("id", id)
            json.put("enabled", enabled)
            json.put("properties", properties)
            // A null tracking string leaves no "fts" key, because JSONObject.put with a null value
            // removes the mapping.
            json.put("fts", trackingString)
        } catch (e: JSONException) {
            brazelog(Priority.E, e) { "Caught exception creating feature flag Json." }
        }
        return json
    }
}
