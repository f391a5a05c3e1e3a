/*
 * Names the integration platforms, each encoded by the default enum serializer under its lowercase
 * serial name.
 */
package zendesk.android.internal.solsavel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class IntegrationType {
    @SerialName("android")
    ANDROID,

    @SerialName("ios")
    IOS,

    @SerialName("web")
    WEB,
}
