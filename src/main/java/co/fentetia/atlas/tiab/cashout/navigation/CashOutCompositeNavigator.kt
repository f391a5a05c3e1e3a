/*
 * Extends the combined navigator with two cash-out actions: showing an unavailability dialog, and
 * moving from the category list to the channel screen.
 */
package co.fentetia.atlas.tiab.cashout.navigation

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

// Combines the cash-out and actionable-error navigators in one interface
interface CashOutCompositeNavigator : CashOutNavigator, ActionableErrorNavigator {
    fun showCurrentlyUnavailableDialog()

    /**
     * The implementation removes the category list and opens the channel list for the given
     * category.
     */
    fun popCategoryListAndLaunchChannelScreen(categoryDetails: CategoryDetails)
}
