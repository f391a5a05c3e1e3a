package co.fentetia.atlas.cashoutoptions.navigation

import android.app.Activity

import co.fentetia.cashoutoptions.cashout.options.presentation.navigation.CashOutProcessedNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Manages the navigation for the Cashout Processed screen.
 */
@ContributesBinding(ActivityScope::class, CashOutProcessedNavigator::class)
class CashOutProcessedNavigatorImpl @Inject constructor(
    val activity: Activity
) : CashOutProcessedNavigator
