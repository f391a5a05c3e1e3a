/*
 * Serializes a string map to JSON object text, writing null values as empty strings and a null map
 * as an empty string.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

internal object StringMapJson {

    fun stringMapToJson(stringMap: Map<String, String?>?): String {
        stringMap ?: return ""
        val json = JSONObject()
        for ((key, value) in stringMap)
            if (value != null) json.put(key, value) else json.put(key, "")
        return json.toString()
    }
}
