package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("type")
@Serializable
sealed class ActionDTO {

    @SerialName("AnalyticsEvent")
    @Serializable
    data class AnalyticsEvent(
        val eventName: String,
        val analyticsPartner: AnalyticsPartner,
        val eventProperties: List<EventProperty>,
    ) : ActionDTO() {
        enum class AnalyticsPartner {
            AMPLITUDE,
            BRAZE,
            ALL,
        }

        @Serializable
        data class EventProperty(
            val key: String,
            val value: String,
            val type: EventPropertyType,
        ) {
            /**
             * The value always travels as a string; this tag names the type that string holds.
             */
            enum class EventPropertyType {
                INT,
                STRING,
                BOOL,
                FLOAT,
                DOUBLE,
            }
        }

    }

    @SerialName("BannerDismiss")
    @Serializable
    data object BannerDismiss : ActionDTO()

    @SerialName("BiometricSetup")
    @Serializable
    data object BiometricSetup : ActionDTO()

    @SerialName("ChangePhoneNumber")
    @Serializable
    data object ChangePhoneNumber : ActionDTO()
}
