/*
 * Builds a JSONObject of attributes for serialization, checking each key and turning dates, maps,
 * arrays and nested objects into JSON-ready values as they go in. Both the JSONObject constructor
 * and addAttribute pass nested objects through prepareJson. prepareJson drops invalid keys only at
 * the level it is first called on, and formats Date values at every depth. copy writes the tree to
 * a string and parses it back.
 */
package app.attributes

import app.featureflags.JsonSerializable
import app.core2.JsonConverter
import app.core2.KeyValidator
import com.braze.enums.BrazeDateFormat
import com.braze.support.BrazeLogger.Priority
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import support.DateFormatter
import support.brazeLog
import support.sanitized
import java.util.Date

class JsonAttributes : JsonSerializable {
  var attributes = JSONObject()
    private set

  constructor()
  constructor(attributes: JSONObject) {
    this.attributes = prepareJson(attributes, true)
  }

  fun addAttribute(
    value: Any?,
    key: String,
  ) {
    // A key that fails validation is ignored without logging, before any sanitizing happens.
    if (!keyValidator.isValid(key)) {
      return
    }
    try {
      when {
        value is Long -> attributes.put(key.sanitized(), value)
        value is Int -> attributes.put(key.sanitized(), value)
        value is Double -> attributes.put(key.sanitized(), value)
        value is Boolean -> attributes.put(key.sanitized(), value)
        value is Date -> {
          attributes.put(key.sanitized(), DateFormatter.format(value, BrazeDateFormat.LONG))
        }
        value is String -> attributes.put(key.sanitized(), value.sanitized())
        value is JSONArray -> attributes.put(key.sanitized(), JsonConverter.convert(value))
        // prepareJson edits the object in place and returns it, so the caller's JSONObject is
        // changed too.
        value is JSONObject -> attributes.put(key.sanitized(), prepareJson(value, true))
        value is Map<*, *> -> {
          attributes.put(key.sanitized(), prepareJson(JSONObject(JsonConverter.convert(value as Map<String, Any>)), true))
        }
        // Putting a Kotlin null would remove the key from an org.json object, so JSONObject.NULL
        // is stored to keep the key present.
        value == null -> attributes.put(key.sanitized(), JSONObject.NULL)
        else -> brazeLog(Priority.W) { "Encountered unsupported value type for key $key." }
      }
    } catch (jsonException: JSONException) {
      brazeLog(Priority.E, jsonException) { "Could not add attribute to JSONObject for JsonAttribute." }
    }
  }

  fun copy(): JsonAttributes? =
    try {
      // Parsing the string gives a separate tree, and the constructor then runs prepareJson over
      // it again.
      JsonAttributes(JSONObject(attributes.toString()))
    } catch (jsonException: Exception) {
      brazeLog(Priority.W, jsonException) { "Failed to copy attribute JSON content." }
      null
    }

  override fun forJsonPut(): JSONObject = attributes

  companion object {
    private val keyValidator = KeyValidator()

    @JvmStatic
    fun prepareJson(json: JSONObject, allowArrays: Boolean): JSONObject {
      // The keys are first copied into a list because the loop removes and replaces entries while
      // it walks them.
      json.keys().asSequence().toList().forEach { key ->
        // Drop keys that fail validation.
        if (allowArrays && !keyValidator.isValid(key)) {
          json.remove(key)
          return@forEach
        }
        // Format Date values as strings in nested objects too.
        val element = json[key]
        if (element is Date) {
          json.put(key, DateFormatter.format(element, BrazeDateFormat.LONG))
        }
        if (element is JSONArray) {
          json.put(key, JsonConverter.convert(element))
        }
        if (element is JSONObject) {
          // The recursive call changes the child in place, and the put stores that same instance
          // back under its key.
          prepareJson(element, false)
          json.put(key, element)
        }
      }
      return json
    }
  }
}
