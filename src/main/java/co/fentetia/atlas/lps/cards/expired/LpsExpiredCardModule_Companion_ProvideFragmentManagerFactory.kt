/*
 * Dagger factory for the fragment-manager binding: each get() pulls the activity from its provider
 * and returns that activity's supportFragmentManager, with no caching.
 */
package co.fentetia.atlas.lps.cards.expired

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import inject.Factory
import ns.i_2

class LpsExpiredCardModule_Companion_ProvideFragmentManagerFactory(
    private val provider: i_2<FragmentActivity>,
) : Factory<FragmentManager> {

    override fun `get`(): FragmentManager {
        return provideFragmentManager(provider.get())
    }

    companion object {
        fun provideFragmentManager(activity: FragmentActivity): FragmentManager {
            return activity.supportFragmentManager
        }
    }
}
