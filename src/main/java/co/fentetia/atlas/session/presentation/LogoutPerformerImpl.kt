package co.fentetia.atlas.session.presentation

import android.app.Activity

import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.utilities.Logout
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.navigation.Navigation

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [LogoutPerformer] that allows to perform a logout session from anywhere.
 */
@ContributesBinding(ActivityScope::class)
@ContributesBinding(FragmentScope::class)
/**
 * Bound in both activity and fragment scope; logs out the activity it holds.
 */
class LogoutPerformerImpl(private val activity: Activity) : LogoutPerformer {

    /**
     * Locking on Logout serializes concurrent logouts from any caller sharing that lock, so two
     * teardowns don't interleave.
     */
    override fun performLogout() = synchronized(Logout) {
        activity.logout()
    }

}

/**
 * Logout the session of the user and open the auth screen.
 */
private fun Activity.logout() {
    // The session ends before the auth screen is started.
    SessionTrackerImpl(this).endSession()
    // Opens the auth screen and finishes this activity
    val intent = AuthActivity.createIntent(this, Navigation.Main)
    startActivity(intent)
    // Finishing this activity leaves the auth screen on top.
    finish()
}
