/*
 * Supplies an AuthActivity's fragment manager for injection.
 */
package co.fentetia.atlas.auth.activities

import androidx.fragment.app.FragmentManager
import inject.Factory

public abstract class FragmentManagerModule_Companion_FragmentManagerFactory : Factory<FragmentManager> {
        public companion object {
                /**
                 * Returns that activity's own supportFragmentManager, so the result is bound to
                 * that one activity.
                 */
                public fun provideFragmentManager(activity: AuthActivity): FragmentManager {
                        return activity.supportFragmentManager
                }
        }
}
