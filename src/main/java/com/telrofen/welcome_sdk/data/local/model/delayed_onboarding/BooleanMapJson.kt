/*
 * Converts between a string-to-Boolean map and JSON object text. Parsing keeps the JSON key order
 * in a LinkedHashMap, and both directions return null for null input.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

internal object BooleanMapJson {

    fun parseBooleanMap(jsonString: String?): Map<String, Boolean>? {
        jsonString ?: return null
        val result = LinkedHashMap<String, Boolean>()
        val jsonObj = JSONObject(jsonString)
        val keysItr: Iterator<String> = jsonObj.keys()
        // parseBoolean yields true only for case-insensitive "true", so values such as "yes" or
        // "1" are stored as false.
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // An empty key is stored as false without reading its value
            result[key] = if (key.isNotEmpty()) java.lang.Boolean.parseBoolean(jsonObj.getString(key)) else false
        }
        return result
    }

    fun booleanMapToJson(booleanMap: Map<String, Boolean>?): String? {
        booleanMap ?: return null
        val json = JSONObject()
        for ((key, value) in booleanMap) {
            json.put(key, value)
        }
        return json.toString()
    }
}
