/*
 * Builds a new InterruptionLauncherImpl on every get call. The provider is untyped, so its value
 * is cast to Activity, and a value of any other type throws ClassCastException.
 */
package co.fentetia.atlas.interruption.featureapi

import android.app.Activity
import ns.d_2
import ns.e_2
import ns.i_2

class InterruptionLauncherImpl_Factory(activityProvider: e_2<*>) : d_2<InterruptionLauncherImpl> {
    @JvmField
    val activityProvider: i_2<*> = activityProvider

    override fun get(): InterruptionLauncherImpl {
        val activity = activityProvider.get() as Activity
        return InterruptionLauncherImpl(activity)
    }

    companion object
}
