/*
 * Dagger module whose companion object supplies the host FragmentActivity's support fragment
 * manager to anything injected with a FragmentManager.
 */
package co.fentetia.atlas.lps.presentation.payment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
interface LpsRepaymentModule {

    companion object {

        @Provides
        fun provideFragmentManager(activity: FragmentActivity): FragmentManager {
            return activity.supportFragmentManager
        }
    }
}
