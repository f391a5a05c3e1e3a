/*
 * Holds static setters that assign an error navigator, a help center navigator and a view model
 * factory to a SecurityQuestionsFragment. Each setter writes one value into the matching fragment
 * property.
 */
package co.fentetia.atlas.auth.fragments.security

import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import ms.b_2

/**
 * All members are JvmStatic companion functions, so callers invoke them on the class without
 * creating an instance.
 */
abstract class SecurityQuestionsFragment_MembersInjector : b_2<SecurityQuestionsFragment> {
    companion object {
        @JvmStatic
        fun injectErrorNavigator(fragment: SecurityQuestionsFragment, errorNavigator: ActionableErrorNavigatorImpl) {
            fragment.actionableErrorNavigator = errorNavigator
        }

        @JvmStatic
        fun injectAuthHelpCenterNavigator(fragment: SecurityQuestionsFragment, authHelpCenterNavigator: AuthHelpCenterNavigator) {
            fragment.authHelpCenterNavigator = authHelpCenterNavigator
        }

        /**
         * This fragment's factory is typed ViewModelProvider.Factory, not ViewModelFactoryWithSavedStateHandleImpl.
         */
        @JvmStatic
        fun injectViewModelFactory(fragment: SecurityQuestionsFragment, factory: ViewModelProvider.Factory) {
            fragment.factory = factory
        }
    }
}
