/*
 * Opens the service interruption screen from whatever Activity the activity-scoped graph supplies,
 * and is bound as LpsServiceInterruptionNavigator.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.lps.core.presentation.serviceinterruption.LpsServiceInterruptionNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = LpsServiceInterruptionNavigator::class, scope = ActivityScope::class)
class LpsServiceInterruptionNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : LpsServiceInterruptionNavigator {
    override fun navigateToServiceInterruption() {
        // An explicit intent naming LpsServiceInterruptionActivity, started from the injected
        // activity, so the new screen opens on top of it.
        activity.startActivity(Intent(activity, LpsServiceInterruptionActivity::class.java))
    }
}
