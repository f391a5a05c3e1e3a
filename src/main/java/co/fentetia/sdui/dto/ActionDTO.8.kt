package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "type" field picks the subclass by its SerialName.
 */
@JsonClassDiscriminator("type")
@Serializable
sealed class ActionDTO {
    @Serializable
    @SerialName("LogLpsCardClickedEvent")
    data class LogLpsCardClickedEvent(
        val lpsState: LpsCardAnalyticsState,
        val ctaKey: String,
        val ctaType: String,
        val ctaText: String? = null,
    ) : ActionDTO() {
        /**
         * Constants are decoded by their exact names, so renaming one breaks payloads using it.
         */
        @Serializable
        enum class LpsCardAnalyticsState {
            APPLICATION,
            APPROVED,
            CLOSED,
            DISBURSEMENT,
            DISBURSED,
            DRAW_AVAILABLE,
            DRAWN,
            DUE_INFORMATION,
            EXPIRED,
            LINE_DETAILS,
            REJECTED,
            DECISION_PENDING,
        }
    }

    /**
     * Matched by the "Webview" type value, not the class name, so renaming this class leaves
     * payloads unchanged.
     */
    @Serializable
    @SerialName("Webview")
    data class OpenCustomTabs(
        val url: String,
    ) : ActionDTO()

    @Serializable
    @SerialName("OpenGrowthHub")
    data class OpenGrowthHub(
        val isCashbackEnabled: Boolean = false,
        val cashbackTreatment: String? = null,
    ) : ActionDTO()
}
