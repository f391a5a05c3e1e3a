/*
 * Declares nine savings goal type constants, visible only inside this module.
 */
package co.fentetia.wallet.savings.data.network.mappers

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal enum class SavingsGoalType {
    MEDICAL_EXPENSES,
    SCHOOL_FEES,
    BUSINESS,
    MONTHLY_BILLS,
    GOODS,
    EMERGENCY_FUND,
    FAMILY,
    DEBTS,
    TRAVEL
}
