/*
 * Describes one custom field, built from JSON by the companion factory and printed by toString.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

data class CustomField2(
    val alias: String,
    val name: String,
    val type: FieldType2
) {

    override fun toString(): String {
        return "CustomField(alias=$alias, name=$name, type=$type)"
    }

    companion object {

        /**
         * Missing string keys become empty strings, and the type string goes to
         * FieldType2.fromString as read.
         */
        fun fromJson(json: JSONObject): CustomField2 {
            val alias = json.optString("alias")
            val name = json.optString("name")
            val type = FieldType2.fromString(json.optString("type"))
            return CustomField2(alias, name, type)
        }

    }

}
