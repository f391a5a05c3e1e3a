/*
 * Starts LpsUpgradeRequiredActivity from the activity in scope, and is bound as
 * LpsUpgradeRequiredNavigator at activity scope.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsUpgradeRequiredNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : LpsUpgradeRequiredNavigator {

    /**
     * Uses the plain intent from createIntent, with no extra flags or extras.
     */
    override fun launchActivity() {
        val intent = LpsUpgradeRequiredActivity.createIntent(activity)
        activity.startActivity(intent)
    }
}
