/*
 * Campaign status values encoded through StatusSerializer, where LIVE carries the serial name
 * "live".
 */
package zendesk.android.internal.solsavel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = StatusSerializer::class)
internal enum class Status {
    // only live campaigns are supported
    @SerialName("live")
    LIVE,
    UNKNOWN,
}
