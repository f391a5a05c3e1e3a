/*
 * Holds two flags that the companion factory parses from a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

data class AddResult(
    val classification: Boolean,
    val readability: Boolean
)  {

    companion object {

        /**
         * A null object gives null, and a missing key reads as false.
         */
        fun fromJson(json: JSONObject?): AddResult? =
            json?.let {
                val classification = it.optBoolean("classification")
                val readability = it.optBoolean("readability")
                AddResult(classification, readability)
            }

    }

}
