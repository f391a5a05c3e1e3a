/*
 * Supplies a FragmentManager by resolving the FragmentActivity from its provider on each get call
 * and returning that activity's support fragment manager. The activity is therefore looked up only
 * when a manager is requested.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ns.Factory
import ns.Provider
import ns.e_2

public class LpsOfferDetailsModule_Companion_ProvideFragmentManagerFactory(
    activityProvider: e_2<FragmentActivity>,
) : Factory<FragmentManager> {
    private val activityProvider: Provider<FragmentActivity>

    public override fun get(): FragmentManager {
        val activity: FragmentActivity = activityProvider.get()
        return activity.supportFragmentManager
    }

    init {
        this.activityProvider = activityProvider
    }

    public companion object
}
