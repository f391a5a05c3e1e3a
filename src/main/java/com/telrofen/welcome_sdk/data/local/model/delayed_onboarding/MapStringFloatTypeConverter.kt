package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import org.json.JSONObject

class MapStringFloatTypeConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toMap(json: String?): Map<String, Float>? {
            if (json == null) return null

            val result = mutableMapOf<String, Float>()
            val jsonObject = JSONObject(json)
            jsonObject.keys().forEach { key ->
                // The empty string that fromMap writes for null is skipped.
                if (key.isNotEmpty() && jsonObject.getString(key).isEmpty()) return@forEach
                val floatValue = if (key.isNotEmpty()) {
                    jsonObject.getString(key).toFloat()
                } else {
                    0f
                }
                result[key] = floatValue
            }

            return result
        }

        @TypeConverter
        @JvmStatic
        fun fromMap(map: Map<String, Float>?): String? {
            if (map == null) return null
            val jsonObject = JSONObject()
            map.forEach { (key, value) -> 
                if (value != null) {
                    jsonObject.put(key, value) 
                } else {
                    jsonObject.put(key, "")
                }
            }
            return jsonObject.toString()
        }

    }

}
