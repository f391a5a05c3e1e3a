/*
 * Maps fee type strings to enum constants.
 */
package co.fentetia.loan.domain.acceptance.models

enum class FeeType(val feeType: String) {
    FEE("fee"),
    LATE_FEE("latefee"),
    INTEREST("interest"),
    TAX("tax");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Fee" or "late_fee" throws
         * IllegalStateException.
         */
        fun fromString(type: String) = values().find { it.feeType.equals(type) }
            ?: throw IllegalStateException("Undefined fee type {$type}")
    }
}
