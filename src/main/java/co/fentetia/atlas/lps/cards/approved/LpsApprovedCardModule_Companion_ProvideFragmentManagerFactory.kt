/*
 * Supplies a FragmentManager: on each get call it reads the activity from the held provider and
 * returns its supportFragmentManager.
 */
package co.fentetia.atlas.lps.cards.approved

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ns.d_2
import ns.e_2
import ns.i_2

class LpsApprovedCardModule_Companion_ProvideFragmentManagerFactory(fragmentManagerProvider: e_2<*>) : d_2<FragmentManager> {
    val fragmentManagerProvider: i_2<*> = fragmentManagerProvider

    override fun get(): FragmentManager {
        // Throws ClassCastException if the provider yields anything but a FragmentActivity.
        val activity = fragmentManagerProvider.get() as FragmentActivity
        return activity.supportFragmentManager
    }

    companion object
}
