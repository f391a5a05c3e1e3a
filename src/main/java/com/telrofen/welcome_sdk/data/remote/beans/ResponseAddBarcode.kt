/*
 * Decodes a barcode-add response from JSON text with a Json instance resolved through KoinManager,
 * and encodes it back with a Json the caller supplies.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.serializers.ConverterFactoryProvider
import com.telrofen.welcome_sdk.di.KoinManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ResponseAddBarcode(
    val countryCode: String?,
    val forceFrontIdCapture: Boolean,
    val sessionStatus: String?,
    val idValidationCompleted: Boolean
) {
    companion object {
        /**
         * Resolved when the companion is first initialized, so KoinManager must already supply
         * ConverterFactoryProvider before fromJson is first called.
         */
        private val json: Json = KoinManager.resolve(ConverterFactoryProvider::class.java).provideJson()

        @JvmStatic
        fun fromJson(data: String): ResponseAddBarcode = json.decodeFromString(serializer(), data)
    }

    /**
     * Uses the caller's Json, not the companion's, so the output follows the caller's settings.
     */
    fun toJson(json: Json): String = json.encodeToString(serializer(), this)
}
