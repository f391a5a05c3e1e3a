/*
 * Reduces an antifraud HTTP response body to one pass or fail flag.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

data class ResponseAntifraud(val result: Boolean) {
    companion object {
        fun parse(body: ResponseBody): ResponseAntifraud = fromResponse(body)
        /**
         * The result is true only when "result" equals PASSED in any letter case, so a missing key
         * gives false.
         */
        fun fromResponse(body: ResponseBody): ResponseAntifraud {
            val apiResponse = JSONObject(body.string())
            val result = apiResponse.optString("result")
            return ResponseAntifraud(result.equals("PASSED", ignoreCase = true))
        }

    }
}
