/*
 * Gson payload of the config GET reply; showPrompt is nullable, so it stays null when the JSON
 * omits it.
 */
package co.fentetia.legacy.messaging.whatsapp.data.network.model

import com.google.gson.annotations.SerializedName

data class WhatsAppConfigGetResponseData(
    @SerializedName("showPrompt") val showPrompt: Boolean?
)
