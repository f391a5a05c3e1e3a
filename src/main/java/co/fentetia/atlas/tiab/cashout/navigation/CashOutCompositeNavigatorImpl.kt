/*
 * Carries out cash-out navigation through the fragment manager and nav controller of the injected
 * CashOutNavigatorImpl. Every ActionableErrorNavigator call is delegated to the injected error
 * navigator. Both of this class's own methods work through the same cashOutNavigator instance.
 */
package co.fentetia.atlas.tiab.cashout.navigation

import android.os.Bundle
import androidx.navigation.navOptions
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutNavigator
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = CashOutCompositeNavigator::class)
class CashOutCompositeNavigatorImpl @Inject constructor(
    val cashOutNavigator: CashOutNavigatorImpl,
    private val actionableErrorNavigator: ActionableErrorNavigator
) : CashOutCompositeNavigator, CashOutNavigator,
        ActionableErrorNavigator by actionableErrorNavigator {

    override fun showCurrentlyUnavailableDialog() {
        // The dialog goes on the fragment manager held by cashOutNavigator.
        CurrentlyUnavailableDialog.show(cashOutNavigator.fragmentManager)
    }

    override fun popCategoryListAndLaunchChannelScreen(categoryDetails: CategoryDetails) {
        // The destination receives the category under the "category_details" key, so any reader
        // must use that same key.
        val bundle = Bundle().apply {
            putParcelable("category_details", categoryDetails)
        }
        // Setting inclusive to true pops the category list itself off the back stack, so pressing
        // Back on the channel list skips it.
        val options = navOptions {
            popUpTo(R.id.category_list_fragment) { inclusive = true }
        }
        // The nav controller comes from the provider when this runs, not when the navigator is
        // built.
        cashOutNavigator.getNavController().navigate(R.id.channel_list_fragment, bundle, options)
    }
}
