package co.fentetia.wallet.savings.presentation.navigation

import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem

/** Where the savings card's buttons lead (in no file of the first commit; written from the card's view model's calls). */
interface SavingsGoalNavigator {
    fun openCreateSavingsGoal()

    fun openSavingsGoal(category: SavingCategoryItem, savingsGoal: SavingsGoal)
}
