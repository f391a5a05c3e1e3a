package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

data class EKYBResultCheck(
    val key: String,
    val status: String?,
    val subLabel: String?,
    val message: String?
) {

    companion object {

        /**
         * Creates an EKYBResultCheck instance from a json with the fields
         * "key", "status", "sub_label" and "message".
         * @return an EKYBResultCheck instance
         */
        fun fromJson(json: JSONObject): EKYBResultCheck {
            // optString never returns null, so status, subLabel and message are empty strings when
            // absent, despite their nullable types.
            val key = json.optString("key")
            val status = json.optString("status")
            val subLabel = json.optString("sub_label")
            val message = json.optString("message")
            return EKYBResultCheck(
                key,
                status,
                subLabel,
                message
            )
        }

    }

}
