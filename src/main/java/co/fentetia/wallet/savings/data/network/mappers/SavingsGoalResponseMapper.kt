package co.fentetia.wallet.savings.data.network.mappers

import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.mappers.MoneyAmountResponseToDomainMapper
import co.fentetia.wallet.savings.data.network.model.responses.SavingsGoalResponse
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import javax.inject.Inject

/**
 * A goal needs its id, name and target amount; its goal type names its category ([SavingsGoalType] to
 * [SavingsCategory], one type without a category of its own, or one the app doesn't know, is OTHER).
 */
internal class SavingsGoalResponseMapper @Inject constructor(
    private val moneyMapper: MoneyAmountResponseToDomainMapper,
) : DataToDomainMapper<List<SavingsGoalResponse>, List<SavingsGoal>> {

    override fun mapDataToDomain(input: List<SavingsGoalResponse>): List<SavingsGoal> = input.map {
        SavingsGoal(
            id = requireNotNull(it.id),
            name = requireNotNull(it.name),
            savingsCategory = category(it.goalType),
            enabled = it.enabled ?: true,
            money = moneyMapper.map(requireNotNull(it.money)),
            availableBalance = it.availableBalance?.let(moneyMapper::map),
            reminderInterval = ReminderInterval.values().firstOrNull { interval -> interval.name == it.reminderInterval }
                ?: ReminderInterval.MONTHLY,
            progress = it.progress ?: 0,
        )
    }

    private fun category(goalType: String?): SavingsCategory =
        when (SavingsGoalType.values().firstOrNull { it.name == goalType }) {
            SavingsGoalType.MEDICAL_EXPENSES -> SavingsCategory.MEDICAL_EXPENSES
            SavingsGoalType.SCHOOL_FEES -> SavingsCategory.SAVE_SCHOOL_FEES
            SavingsGoalType.BUSINESS -> SavingsCategory.START_GROW_BUSINESS
            SavingsGoalType.MONTHLY_BILLS -> SavingsCategory.PAY_BILLS
            SavingsGoalType.GOODS -> SavingsCategory.PURCHASE_GOODS
            SavingsGoalType.EMERGENCY_FUND -> SavingsCategory.BUILD_EMERGENCY_FUND
            SavingsGoalType.FAMILY -> SavingsCategory.TREAT_FAMILY
            SavingsGoalType.TRAVEL -> SavingsCategory.TRAVEL
            SavingsGoalType.DEBTS, null -> SavingsCategory.OTHER
        }
}
