/*
 * Gson body for the config PUT; the Kotlin property isOptIn is written under the JSON key
 * "response".
 */
package co.fentetia.legacy.messaging.whatsapp.data.network.model

import com.google.gson.annotations.SerializedName

data class WhatsAppConfigPutRequestData(
    @SerializedName("response")
    val isOptIn: Boolean
)
