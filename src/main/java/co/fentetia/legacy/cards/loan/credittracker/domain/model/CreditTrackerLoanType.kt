/*
 * Lists the two loan types a credit tracker card can describe.
 */
package co.fentetia.legacy.cards.loan.credittracker.domain.model

enum class CreditTrackerLoanType {
    LOC_T1, LOC_T2
}
