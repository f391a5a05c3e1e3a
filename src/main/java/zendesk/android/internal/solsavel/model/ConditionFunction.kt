/*
 * Enumerates condition functions, with AND encoded as "and" through ConditionFunctionSerializer.
 */
package zendesk.android.internal.solsavel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ConditionFunctionSerializer::class)
internal enum class ConditionFunction {
    @SerialName("and")
    AND,
    UNKNOWN,
}
