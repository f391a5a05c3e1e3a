/*
 * Lists the loan kinds a credit-tracker milestone model can carry.
 */
package co.fentetia.loctierone.domain.models

enum class CreditTrackerLoanType {
    LOC_T1,
    LOC_T2,
    ATLAS_CDD
}
