package co.fentetia.common.core.presentation.activities.stateslisteners

/**
 * provides a mechanism to respond to [Lifecycle.Event] updates in the
 * context of [android.app.Activity]
 */
interface ActivityStatesListener {
    fun onStart()
    fun onStop()
    fun onCreate()
    /**
     * Called after the activity's onNewIntent; the new intent is not passed along.
     */
    fun onNewIntent()
}
