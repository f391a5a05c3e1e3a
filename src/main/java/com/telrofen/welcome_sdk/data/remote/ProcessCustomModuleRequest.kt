/*
 * Serializable request body that pairs a callback name with a custom module status and turns
 * itself into a JSON string.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.results.CustomModuleStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ProcessCustomModuleRequest(
    val callbackName: String,
    val status: CustomModuleStatus,
) {
    /**
     * Encodes with the Json instance the caller passes in, so that instance's settings decide the
     * output format.
     */
    fun encodeToString(json: Json): String {
        return json.encodeToString(
            serializer = serializer(),
            value = this
        )
    }
}
