/*
 * Supplies NewCashOutOptionsNavigator to the activity-scoped graph through an Anvil binding; the
 * class holds the injected Activity and declares no members.
 */
package co.fentetia.cashoutoptions.cashout.options.navigator

import android.app.Activity

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.NewCashOutOptionsNavigator

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = NewCashOutOptionsNavigator::class)
class NewCashOutOptionsNavigatorImpl @Inject constructor(
    private val activity: Activity
) : NewCashOutOptionsNavigator {

}
