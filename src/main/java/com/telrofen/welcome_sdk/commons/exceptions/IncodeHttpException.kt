/*
 * Wraps a Retrofit error response, reads its error body once at construction, and lazily parses
 * message and status fields from it as JSON.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class IncodeHttpException(response: Response<*>) : HttpException(response) {
    // raw error body of the response, empty when absent
    val responseBody = response.errorBody()?.string().orEmpty()

    /**
     * Any parse failure, such as an empty body or a missing key, yields null; a body with message
     * "x" and status 400 gives "x" here and 400 from statusCode.
     */
    val errorMessage: String? by lazy {
        try {
            return@lazy JSONObject(responseBody).getString("message")
        } catch (_: Exception) {
        }
        return@lazy null
    }

    // status within the body
    val statusCode: Int? by lazy {
        try {
            return@lazy JSONObject(responseBody).getInt("status")
        } catch (_: Exception) {
        }
        null
    }
}
