/*
 * Opens the offer selection screen by starting LpsOfferSelectionActivity from the activity it
 * holds, and Anvil binds it as LpsOfferSelectionNavigator in ActivityScope.
 */
package co.fentetia.atlas.lps.presentation.offerselection.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class LpsOfferSelectionNavigatorImpl(
    @JvmField val activity: Activity
) : LpsOfferSelectionNavigator {
    override fun openOfferSelection() {
        // The held activity serves as both the Intent's context and the launcher, so the new
        // screen starts in the current task.
        activity.startActivity(Intent(activity, LpsOfferSelectionActivity::class.java))
    }
}
