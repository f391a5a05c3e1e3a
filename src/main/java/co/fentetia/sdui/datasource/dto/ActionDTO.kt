/*
 * Models actions decoded from JSON, chosen by the value of the "type" field.
 */
package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ActionDTO {
    @Serializable
    @SerialName("Webview")
    class OpenCustomTabsDTO(val url: String) : ActionDTO

    @Serializable
    @SerialName("HelpCenter")
    data object OpenHelpCenterDTO : ActionDTO

    /**
     * Target of Serializer's fallback when the type matches no other action.
     */
    @Serializable
    data object UnknownDTO : ActionDTO
}
