package co.fentetia.legacy.home.bottomsheets.saving.presentation.mapper

import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.home.bottomsheets.saving.domain.model.SavingDetailsUiModel
import co.fentetia.legacy.home.bottomsheets.saving.domain.model.SavingDetailsUiModelProvider
import javax.inject.Inject

/**
 * The saving details sheet's model (no file held it; written from the sheet's view model and the
 * model's fields): the country's labels from [SavingDetailsUiModelProvider], then what is owed on the
 * last repayment date, the saving that paying on the target date gives and the days it comes before
 * that date, and the target repayment amount that the sheet's payment pays.
 */
class SavingDetailsUiModelMapper @Inject constructor(
    private val uiModelProvider: SavingDetailsUiModelProvider
) {
    fun map(data: LocRepaymentCardModel): SavingDetailsUiModel =
        uiModelProvider.getSavingDetailsUiModel(data).apply {
            totalOwedDate = data.maxRepaymentDate
            totalOwedAmount = data.targetRepaymentAmount + data.targetSavingsAmount
            daysBeforePayment = (data.maxDay - data.targetRepaymentDay).toString()
            savingAmount = data.targetSavingsAmount
            totalAmount = data.targetRepaymentAmount
        }
}
