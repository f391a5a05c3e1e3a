package co.fentetia.common.errorhandling.presentation.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Makes the error navigator of a screen, from its fragment manager and lifecycle owner.
 */
interface ActionableErrorNavigatorFactory {
    fun createNavigator(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner): ActionableErrorNavigator
}
