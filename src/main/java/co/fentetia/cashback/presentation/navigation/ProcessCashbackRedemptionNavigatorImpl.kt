/*
 * Holds an injected FragmentManager and defines no behavior of its own. Anvil binds it as
 * ProcessCashbackRedemptionNavigator within ActivityScope.
 */
package co.fentetia.cashback.presentation.navigation

import androidx.fragment.app.FragmentManager

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    boundType = ProcessCashbackRedemptionNavigator::class,
    scope = ActivityScope::class,
)
class ProcessCashbackRedemptionNavigatorImpl @Inject constructor(
    val fragmentManager: FragmentManager,
) : ProcessCashbackRedemptionNavigator
