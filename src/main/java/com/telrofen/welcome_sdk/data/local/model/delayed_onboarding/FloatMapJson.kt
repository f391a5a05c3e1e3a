package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

internal object FloatMapJson {

    fun parseFloatMap(jsonString: String?): Map<String, Float>? {
        jsonString ?: return null
        val result = LinkedHashMap<String, Float>()
        val jsonObj = JSONObject(jsonString)
        val keysItr: Iterator<String> = jsonObj.keys()
        // A non-numeric value throws NumberFormatException; the empty string written
        // for null is skipped.
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            if (key.isNotEmpty() && jsonObj.getString(key).isEmpty()) continue
            // An empty key is stored as 0 without reading its value
            result[key] = if (key.isNotEmpty()) jsonObj.getString(key).toFloat() else 0.0f
        }
        return result
    }

    fun floatMapToJson(floatMap: Map<String, Float?>?): String? {
        floatMap ?: return null
        val json = JSONObject()
        for ((key, value) in floatMap)
            // Null is written as an empty string, so the key is kept.
            if (value != null) json.put(key, value) else json.put(key, "")
        return json.toString()
    }
}
