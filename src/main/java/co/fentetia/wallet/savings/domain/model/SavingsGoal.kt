/*
 * Serializable snapshot of one savings goal with its target, optional available balance, reminder
 * setting and progress, as the savings card receives it in its progress state.
 */
package co.fentetia.wallet.savings.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.savings.data.network.mappers.ReminderInterval
import java.io.Serializable

data class SavingsGoal(val id: Long,
                       val name: String,
                       val savingsCategory: SavingsCategory,
                       val enabled: Boolean,
                       val money: Money,
                       val availableBalance: Money?,
                       val reminderInterval: ReminderInterval,
                       val progress: Long) : Serializable {
}
