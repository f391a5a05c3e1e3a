/*
 * Holds the activity's fragment manager and a provider for the nav controller. The composite
 * navigator uses both, for dialogs and for changing destinations.
 */
package co.fentetia.atlas.tiab.cashout.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(scope = ActivityScope::class, boundType = CashOutNavigator::class)
class CashOutNavigatorImpl @Inject constructor(
    val fragmentManager: FragmentManager,
    private val navControllerProvider: Provider<NavController>
) : CashOutNavigator {

    /**
     * The controller is resolved on each call instead of being looked up at injection time.
     */
    fun getNavController(): NavController = navControllerProvider.get()
}
