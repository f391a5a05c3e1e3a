package co.fentetia.wallet.savings.presentation.mapper

import co.fentetia.wallet.R
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import javax.inject.Inject

/** A goal's category as the savings screens show it, its name and icon (in no file of the first commit; written from its call). */
class SavingGoalCategoryItemMapper @Inject constructor() {

    fun map(savingsCategory: SavingsCategory): SavingCategoryItem = SavingCategoryItem(
        when (savingsCategory) {
            SavingsCategory.BUILD_EMERGENCY_FUND -> R.string.savings_category_emergency_fund
            SavingsCategory.MEDICAL_EXPENSES -> R.string.savings_category_medical_expenses
            SavingsCategory.START_GROW_BUSINESS -> R.string.savings_category_business
            SavingsCategory.PAY_BILLS -> R.string.savings_category_bills
            SavingsCategory.SAVE_SCHOOL_FEES -> R.string.savings_category_school_fees
            SavingsCategory.PURCHASE_GOODS -> R.string.savings_category_goods
            SavingsCategory.TREAT_FAMILY -> R.string.savings_category_family
            SavingsCategory.TRAVEL -> R.string.savings_category_travel
            SavingsCategory.OTHER -> R.string.savings_category_other
        },
        R.drawable.ic_savings_category,
        savingsCategory,
    )
}
