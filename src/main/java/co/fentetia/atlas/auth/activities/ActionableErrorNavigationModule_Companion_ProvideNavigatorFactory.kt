/*
 * Exposes the module's navigator provider through a companion function. It hands the same three
 * inputs straight to that provider, so both paths build the navigator the same way.
 */
package co.fentetia.atlas.auth.activities

import androidx.fragment.app.FragmentManager
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import inject.Factory

abstract class ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory : Factory<ActionableErrorNavigatorImpl> {
    companion object {
        /**
         * Adds no logic of its own, so any change to the provider's parameters must be mirrored in
         * this signature.
         */
        fun provideNavigator(
            fragmentManager: FragmentManager,
            activity: AuthActivity,
            factory: ActionableErrorNavigatorFactory,
        ): ActionableErrorNavigatorImpl =
            ActionableErrorNavigationModule.provideNavigator(fragmentManager, activity, factory)
    }
}
