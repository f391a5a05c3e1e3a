/*
 * Supplies a FragmentManager through d_2: each get call reads the FragmentActivity from the held
 * fragment field and returns that activity's supportFragmentManager, so nothing is cached between
 * calls.
 */
package co.fentetia.atlas.lps.cards.preapproved

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ns.d_2
import ns.e_2
import ns.i_2

class LpsPreapprovedCardModule_Companion_ProvideFragmentManagerFactory(
    fragment: e_2<FragmentActivity>,
) : d_2<FragmentManager> {
    val fragment: i_2<FragmentActivity> = fragment

    override fun get(): FragmentManager {
        return fragment.get().supportFragmentManager
    }

    companion object
}
