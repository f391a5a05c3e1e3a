/*
 * Defines the closed set of actions a payload can request, chosen by its JSON "type" field;
 * Serializer's default deserializer maps any other tag to Unknown.
 */
package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ActionDTO {
    /**
     * Matched by the tag "Webview", not by its class name.
     */
    @Serializable
    @SerialName("Webview")
    data class OpenCustomTabs(val url: String) : ActionDTO

    @Serializable
    @SerialName("HelpCenter")
    data object OpenHelpCenter : ActionDTO

    @Serializable
    @SerialName("OpenReferral")
    data object OpenReferral : ActionDTO

    @Serializable
    @SerialName("OpenTopTopic")
    data class OpenTopTopic(val url: String, val title: String) : ActionDTO

    @Serializable
    data object Unknown : ActionDTO
}
