package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import com.telrofen.welcome_sdk.commons.extensions.letIfValid
import org.json.JSONObject

data class EKYCResultCheck(
    val key: String,
    val status: String,
    val reasonCodes: List<String>
) {

    companion object {

        /**
         * Creates an EKYCResultCheck instance from a json with the fields
         * "key", "status" and the array "reasonCodes".
         * @return an EKYCResultCheck instance
         */
        fun fromJson(json: JSONObject): EKYCResultCheck {
            val key = json.optString("key")
            val status = json.optString("status")
            val reasonCodesJson = json.getJsonArray("reasonCodes")
            val reasonCodes = mutableListOf<String>()
            // Only entries accepted by letIfValid are kept, so reasonCodes can be shorter than the
            // JSON array.
            for (i in 0 until reasonCodesJson.length()) {
                // optString turns a number into its text and gives an empty string for null.
                reasonCodesJson.optString(i).letIfValid { reasonCodes.add(it) }
            }
            return EKYCResultCheck(key, status, reasonCodes)
        }

    }

}
