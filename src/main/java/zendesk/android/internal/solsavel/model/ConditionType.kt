/*
 * Lists condition types, CALL ("call") and UNKNOWN, encoded through ConditionTypeSerializer.
 */
package zendesk.android.internal.solsavel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ConditionTypeSerializer::class)
internal enum class ConditionType {
    @SerialName("call")
    CALL,
    UNKNOWN,
}
