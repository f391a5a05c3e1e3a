/*
 * Injects dependencies into an AccountHelperFragment from outside it. Each static method takes the
 * fragment and one object and writes that object straight into one of the fragment's fields. The
 * methods share no state and don't depend on one another, so they can run in any order. Calling
 * one again just overwrites the value it set before.
 */
package co.fentetia.atlas.auth.fragments.help

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.support.navigator.HelpCenterNavigator
import ms.b_2

public abstract class AccountHelperFragment_MembersInjector : b_2<AccountHelperFragment> {
    public companion object {
        @JvmStatic
        public fun injectHelpCenterNavigator(
            accountHelperFragment: AccountHelperFragment,
            helpCenterNavigator: HelpCenterNavigator
        ) {
            accountHelperFragment.helpCenterNavigator = helpCenterNavigator
        }

        @JvmStatic
        public fun injectPhoneNumberUpdateNavigator(
            accountHelperFragment: AccountHelperFragment,
            phoneNumberUpdateNavigator: PhoneNumberUpdateNavigatorImpl
        ) {
            accountHelperFragment.phoneNumberUpdateNavigator = phoneNumberUpdateNavigator
        }

        @JvmStatic
        public fun injectActionableErrorNavigator(
            accountHelperFragment: AccountHelperFragment,
            actionableErrorNavigator: ActionableErrorNavigatorImpl
        ) {
            accountHelperFragment.actionableErrorNavigator = actionableErrorNavigator
        }

        @JvmStatic
        public fun injectViewModelFactory(
            accountHelperFragment: AccountHelperFragment,
            factory: ViewModelProvider.Factory
        ) {
            accountHelperFragment.factory = factory
        }
    }
}
