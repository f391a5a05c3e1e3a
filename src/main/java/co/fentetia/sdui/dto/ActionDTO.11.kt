package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field picks the subclass by its SerialName, e.g. "StartLoanApplication".
 */
@JsonClassDiscriminator(
    discriminator = "type"
)
@Serializable
sealed class ActionDTO {
    @SerialName("StartLoanApplication")
    @Serializable
    data class StartLoanApplication(
        val buttonText: String? = null,
        val firstPendingSurveyUrl: String?,
        val documentNameToUpload: String?,
        val accountId: Long
    ) : ActionDTO()

    /**
     * Selected only when "type" is exactly "Unknown".
     */
    @SerialName("Unknown")
    @Serializable
    data object Unknown : ActionDTO()
}
