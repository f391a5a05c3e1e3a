/*
 * Request body for submitPreClosure, which Gson serializes under the names in its SerializedName
 * annotations. The date and amount may be null. Equality, hashing and toString are written by hand
 * over the same three fields, giving data-class-like value semantics.
 */
package co.fentetia.atlas.loans.core.rails.data.network.request

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

class TargetDateRequest(
    amountDueOnTargetDate: MoneyAmount?,
    targetDate: String?,
    skipped: Boolean
) {
    /**
     * Sent as skippedEarlyRepayment, so the JSON name differs from the property name.
     */
    @SerializedName("skippedEarlyRepayment")
    private val skipped: Boolean = skipped

    @SerializedName("targetDate")
    private val targetDate: String? = targetDate

    @SerializedName("amountDueOnTargetDate")
    private val amountDueOnTargetDate: MoneyAmount? = amountDueOnTargetDate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetDateRequest) return false
        if (skipped != other.skipped) return false
        if (targetDate != other.targetDate) return false
        if (amountDueOnTargetDate != other.amountDueOnTargetDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = skipped.hashCode()
        // A null field hashes as 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (targetDate?.hashCode() ?: 0)
        result = 31 * result + (amountDueOnTargetDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TargetDateRequest(skipped=$skipped, targetDate=$targetDate, amountDueOnTargetDate=$amountDueOnTargetDate)"
}
