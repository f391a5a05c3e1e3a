package co.fentetia.wallet.savings.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import co.fentetia.wallet.savings.presentation.mvp.CreateSavingsGoalActivity
import co.fentetia.wallet.savings.presentation.mvp.SelectSavingGoalCategoryActivity

/** Where the savings card's buttons and the category choice lead (in no file of the first commit; written from their view models' calls). */
interface SavingsGoalNavigator {
    fun openCreateSavingsGoal()

    fun openCreateSavingsGoal(category: SavingCategoryItem)

    fun openSavingsGoal(category: SavingCategoryItem, savingsGoal: SavingsGoal)
}

/** Opens the goal's category choice, then the goal screen for a new goal of a category or for the user's goal. */
class SavingsGoalNavigatorImpl(private val activity: Activity) : SavingsGoalNavigator {
    override fun openCreateSavingsGoal() = activity.startActivity(SelectSavingGoalCategoryActivity.createIntent(activity))

    override fun openCreateSavingsGoal(category: SavingCategoryItem) =
        activity.startActivity(CreateSavingsGoalActivity.createIntent(activity, category))

    override fun openSavingsGoal(category: SavingCategoryItem, savingsGoal: SavingsGoal) =
        activity.startActivity(CreateSavingsGoalActivity.createIntent(activity, category, savingsGoal))
}
