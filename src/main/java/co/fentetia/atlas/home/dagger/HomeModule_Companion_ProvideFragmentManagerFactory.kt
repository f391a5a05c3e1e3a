/*
 * Supplies the activity's support FragmentManager to Dagger. It reads the manager from the bound
 * FragmentActivity on every get() call instead of caching it.
 */
package co.fentetia.atlas.home.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class HomeModule_Companion_ProvideFragmentManagerFactory(
    private val activityProvider: InstanceFactory<FragmentActivity>
) : Factory<FragmentManager> {
    override fun `get`(): FragmentManager = provideFragmentManager(activityProvider.`get`())

    public companion object {
        @JvmStatic
        public fun provideFragmentManager(activity: FragmentActivity): FragmentManager =
                activity.supportFragmentManager
    }
}
