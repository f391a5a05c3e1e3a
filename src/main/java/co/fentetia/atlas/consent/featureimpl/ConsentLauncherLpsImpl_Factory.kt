/*
 * Builds a new ConsentLauncherLpsImpl on each get() from the activity provider; create() is a
 * static entry point that only wraps the provider.
 */
package co.fentetia.atlas.consent.featureimpl

import androidx.fragment.app.FragmentActivity
import ns.d_2
import ns.i_2

class ConsentLauncherLpsImpl_Factory(
    private val activityProvider: i_2<*>
) : d_2<ConsentLauncherLpsImpl> {
    /**
     * The cast throws if the provider's value is not a FragmentActivity.
     */
    override fun get() = ConsentLauncherLpsImpl(activityProvider.get() as FragmentActivity)

    companion object {
        @JvmStatic
        fun create(activity: i_2<*>): ConsentLauncherLpsImpl_Factory {
            return ConsentLauncherLpsImpl_Factory(activity)
        }
    }
}
