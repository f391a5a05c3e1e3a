package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import org.json.JSONObject

class MapStringStringTypeConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toJson(map: Map<String, String>?): String {
            if (map == null) return ""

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
