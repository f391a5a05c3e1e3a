package co.fentetia.atlas.auth.fragments.security

import androidx.lifecycle.p1_2
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import ms.b_2

/**
 * Follows the same pattern as the reset-PIN injector: each setter assigns one fragment field.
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
         * This fragment's factory is typed p1_2, not ViewModelFactoryWithSavedStateHandleImpl.
         */
        @JvmStatic
        fun injectViewModelFactory(fragment: SecurityQuestionsFragment, factory: p1_2) {
            fragment.factory = factory
        }
    }
}
