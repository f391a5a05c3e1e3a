/*
 * Single-entry enum of id, account number and mcc/mnc; omitted fields default to empty, null or
 * -1.
 */
package co.fentetia.atlas.loans.repayment.domain

enum class MnoType(
    val id: String,
    val businessAccountNumber: String = "",
    val ussdNumber: String? = null,
    val mcc: Int = -1,
    val mnc: Int = -1,
) {
    KE_SAFARICOM(id = "KE_SAFARICOM", businessAccountNumber = "851900", mcc = 639, mnc = 2),
}
