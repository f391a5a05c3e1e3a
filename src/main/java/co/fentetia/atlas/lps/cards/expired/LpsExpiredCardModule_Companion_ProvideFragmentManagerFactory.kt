package co.fentetia.atlas.lps.cards.expired

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import inject.Factory
import inject.InstanceFactory

class LpsExpiredCardModule_Companion_ProvideFragmentManagerFactory(
    private val provider: InstanceFactory,
) : Factory {

    override operator fun `get`(): FragmentManager {
        // The provider must yield a FragmentActivity; anything else fails the cast with
        // ClassCastException.
        return provideFragmentManager(provider.get() as FragmentActivity)
    }

    companion object {
        /**
         * Same mapping as the module's provider, kept static for get.
         */
        fun provideFragmentManager(activity: FragmentActivity): FragmentManager {
            return activity.supportFragmentManager
        }
    }
}
