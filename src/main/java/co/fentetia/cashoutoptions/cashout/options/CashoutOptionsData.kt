/*
 * Pairs optional disbursement data with an outlet list, giving value equality by hand so instances
 * with equal fields compare and hash alike.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.cashout.model.domain.DisbursementData

class CashoutOptionsData(
    val disbursementData: DisbursementData?,
    val ciCoOutlets: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashoutOptionsData) return false
        if (ciCoOutlets != other.ciCoOutlets) return false
        if (disbursementData != other.disbursementData) return false
        return true
    }

    /**
     * A null disbursementData adds 0, so the hash is then just ciCoOutlets.hashCode() * 31.
     */
    override fun hashCode(): Int =
        ciCoOutlets.hashCode() * 31 + (disbursementData?.hashCode() ?: 0)

    override fun toString(): String =
        "CashoutOptionsData(ciCoOutlets=$ciCoOutlets, disbursementData=$disbursementData)"
}
