/*
 * Lists loan partnerships, each keyed by a lowercase name string.
 */
package co.fentetia.loan.domain.acceptance.models

enum class LoanPartnershipType(val partnershipName: String) {
    MAYA("maya"),
    GOTYME("gotyme"),
    ;

    companion object {

        fun fromString(partnershipName: String): LoanPartnershipType? {
            // Exact, case-sensitive match; unknown names give null.
            return entries.firstOrNull { it.partnershipName == partnershipName }
        }
    }
}
