/*
 * Serializable input for creating a goal: no id, balance or progress, and the reminder interval is
 * a plain Int.
 */
package co.fentetia.wallet.savings.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class SavingsGoalParams(val goalName: String,
                             val savingsCategory: SavingsCategory,
                             val savingMoney: Money,
                             val reminderInterval: Int) : Serializable
