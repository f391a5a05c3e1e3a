/*
 * Fixed set of purposes a savings goal can be filed under.
 */
package co.fentetia.wallet.savings.domain.model

enum class SavingsCategory {
    BUILD_EMERGENCY_FUND,
    MEDICAL_EXPENSES,
    START_GROW_BUSINESS,
    PAY_BILLS,
    SAVE_SCHOOL_FEES,
    PURCHASE_GOODS,
    TREAT_FAMILY,
    TRAVEL,
    OTHER
}
