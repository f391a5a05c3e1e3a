/*
 * Lists expression types, CALL ("call") and UNKNOWN, encoded through ExpressionTypeSerializer.
 */
package zendesk.android.internal.solsavel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ExpressionTypeSerializer::class)
internal enum class ExpressionType {
    @SerialName("call")
    CALL,
    UNKNOWN,
}
