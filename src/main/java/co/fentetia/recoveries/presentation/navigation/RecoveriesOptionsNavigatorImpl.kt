/*
 * Starts ContactChannelsActivity through an explicit intent on the held activity whenever
 * openContactChannels is called, with no extras attached.
 */
package co.fentetia.recoveries.presentation.navigation

import android.app.Activity
import android.content.Intent

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.ContactChannelsActivity

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Binds this class to RecoveriesOptionsNavigator in the activity scope, naming the bound type
 * explicitly.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = RecoveriesOptionsNavigator::class)
class RecoveriesOptionsNavigatorImpl(
    val activity: Activity,
    val loanNavigator: RecoveriesToLoanNavigator,
    val paymentPlanNavigator: RecoveriesToPaymentPlanNavigator
) : RecoveriesOptionsNavigator {
    override fun openContactChannels() {
        // The current activity is not finished here, so it stays below the new screen.
        activity.startActivity(
            Intent(activity, ContactChannelsActivity::class.java)
        )
    }
}
