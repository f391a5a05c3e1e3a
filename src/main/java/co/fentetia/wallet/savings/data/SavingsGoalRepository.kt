package co.fentetia.wallet.savings.data

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.wallet.savings.data.network.mappers.ReminderInterval
import co.fentetia.wallet.savings.data.network.mappers.SavingsGoalResponseMapper
import co.fentetia.wallet.savings.data.network.mappers.SavingsGoalType
import co.fentetia.wallet.savings.data.network.model.requests.CreateSavingsGoalRequest
import co.fentetia.wallet.savings.data.network.model.requests.DeleteSavingsGoalRequest
import co.fentetia.wallet.savings.data.network.model.requests.MoneyAmountRequest
import co.fentetia.wallet.savings.data.network.model.requests.UpdateSavingsGoalRequest
import co.fentetia.wallet.savings.data.network.model.responses.SavingsGoalResponse
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.domain.model.SavingsGoalParams
import co.fentetia.walletcore.savingsgoal.data.network.SavingsGoalService
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's savings goals from [SavingsGoalService] (in no file of the first commit; written from the savings card's
 * and the goal screen's calls): a goal is sent with its category's goal type and its reminder's interval (the screen's
 * 7, 15 or 30 days: weekly, every two weeks, monthly).
 */
class SavingsGoalRepository @Inject internal constructor(
    private val service: SavingsGoalService,
    private val mapper: SavingsGoalResponseMapper,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker) {

    private val goalMapper = object : DataToDomainMapper<SavingsGoalResponse, SavingsGoal> {
        override fun mapDataToDomain(input: SavingsGoalResponse) = mapper.mapDataToDomain(listOf(input)).single()
    }

    fun getSavingsGoals(): Single<Result<List<SavingsGoal>, FailureType>> =
        service.getSavingsGoals().mapToResult(mapper)

    fun createSavingsGoal(params: SavingsGoalParams): Single<Result<SavingsGoal, FailureType>> =
        service.createSavingsGoal(CreateSavingsGoalRequest(
            params.goalName, goalType(params.savingsCategory).name, money(params.savingMoney), interval(params.reminderInterval).name,
        )).mapToResult(goalMapper)

    fun updateSavingsGoal(id: Long, params: SavingsGoalParams): Single<Result<SavingsGoal, FailureType>> =
        service.updateSavingsGoal(UpdateSavingsGoalRequest(
            id, params.goalName, goalType(params.savingsCategory).name, money(params.savingMoney), interval(params.reminderInterval).name,
        )).mapToResult(goalMapper)

    fun deleteSavingsGoal(id: Long): Single<Result<SavingsGoal, FailureType>> =
        service.deleteSavingsGoal(DeleteSavingsGoalRequest(id)).mapToResult(goalMapper)

    private fun money(money: Money) = MoneyAmountRequest(money.minorUnitAmount, money.currency.isoCode, money.currency.multiplier)

    private fun interval(days: Int) = when {
        days <= 7 -> ReminderInterval.WEEKLY
        days <= 15 -> ReminderInterval.BI_WEEKLY
        else -> ReminderInterval.MONTHLY
    }

    private fun goalType(category: SavingsCategory) = when (category) {
        SavingsCategory.BUILD_EMERGENCY_FUND -> SavingsGoalType.EMERGENCY_FUND
        SavingsCategory.MEDICAL_EXPENSES -> SavingsGoalType.MEDICAL_EXPENSES
        SavingsCategory.START_GROW_BUSINESS -> SavingsGoalType.BUSINESS
        SavingsCategory.PAY_BILLS -> SavingsGoalType.MONTHLY_BILLS
        SavingsCategory.SAVE_SCHOOL_FEES -> SavingsGoalType.SCHOOL_FEES
        SavingsCategory.PURCHASE_GOODS -> SavingsGoalType.GOODS
        SavingsCategory.TREAT_FAMILY -> SavingsGoalType.FAMILY
        SavingsCategory.TRAVEL -> SavingsGoalType.TRAVEL
        SavingsCategory.OTHER -> SavingsGoalType.DEBTS
    }
}
