/*
 * Opens the home screen from whichever activity is injected, and is bound as the navigator in
 * activity scope. The added flags clear any activities above an existing home instance in the task
 * and suppress the transition animation.
 */
package co.fentetia.atlas.home

import android.app.Activity
import android.content.Intent
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.HomeNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = HomeNavigator::class, scope = ActivityScope::class)
@Suppress("UnusedPrivateMember")
class HomeNavigatorImpl @Inject constructor(
    private val activity: Activity
) : HomeNavigator {

    override fun openHome() {
        val intent = Intent(activity, HomeActivity::class.java)
        // If home is already in the task, the activities above it are finished instead of a second
        // copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity.startActivity(intent)
    }

}
