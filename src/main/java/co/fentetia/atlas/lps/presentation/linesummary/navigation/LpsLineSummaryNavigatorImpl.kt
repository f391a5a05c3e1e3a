/*
 * Starts the line-summary screen from whichever Activity the activity-scoped graph supplies, and
 * Anvil registers this class as the binding for the line-summary navigator interface.
 */
package co.fentetia.atlas.lps.presentation.linesummary.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryActivity
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsLineSummaryNavigatorImpl @Inject constructor(
    private val activity: Activity
) : LpsLineSummaryNavigator {
    override fun openLineSummary() {
        // No extras or flags are set on the explicit Intent, so the summary screen gets no
        // arguments from this call.
        activity.startActivity(
            Intent(
                activity,
                LpsLineSummaryActivity::class.java
            )
        )
    }
}
