/*
 * Fixed set of choices for where a user's funds come from.
 */
package co.fentetia.wallet.apply.domain.model

enum class SourceFunds {
    ALLOWANCE,
    BUSINESS_PROFIT,
    COMMISSIONS,
    INHERITANCE,
    LOAN,
    SALARY,
    PENSION,
    REMITTANCE,
}
