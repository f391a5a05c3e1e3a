/*
 * Ties session handling to activity lifecycle callbacks. onStop has the tracker update its stored
 * session time, and onStart asks LogoutPerformer to log out when the tracker's value exceeds
 * 3,600,000. The create and new-intent callbacks do nothing.
 */
package co.fentetia.common.core.session.presentation.activities.stateslisteners

import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityStatesListener
import co.fentetia.common.core.session.presentation.LogoutPerformer
import javax.inject.Inject

class SessionTrackingActivityStatesListener @Inject constructor(
  private val tracker: SessionTrackerImpl,
  private val logoutPerformer: LogoutPerformer
) : ActivityStatesListener {

  override fun onCreate() {
    // NoOp
  }

  override fun onStart() {
    // Log out once more than an hour has passed
    if (tracker.getLastSessionTimeMilli() > 3_600_000L) {
      logoutPerformer.performLogout()
    }
  }

  override fun onStop() {
    // This runs on every stop, so the next onStart compares the value left by the most recent
    // onStop.
    tracker.updateLastSessionTime()
  }

  override fun onNewIntent() {
    // NoOp
  }
}
