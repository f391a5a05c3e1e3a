/*
 * Static helpers that each assign one injected dependency straight onto a SignUpFragment field.
 * Because they are @JvmStatic, Java callers can call them on the class rather than through
 * Companion.
 */
package co.fentetia.atlas.auth.signup

import androidx.lifecycle.ViewModelProvider

import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl

abstract class SignUpFragment_MembersInjector : gs.b_2 {
	companion object {
		@JvmStatic
		fun injectActionableErrorNavigator(
			instance: SignUpFragment,
			actionableErrorNavigator: ActionableErrorNavigatorImpl
		) {
			// Overwrites any value already set; the non-null parameter types keep null out of the
			// field.
			instance.actionableErrorNavigator = actionableErrorNavigator
		}

		@JvmStatic
		fun injectAuthConfig(instance: SignUpFragment, authConfig: AuthConfig) {
			instance.authConfig = authConfig
		}

		@JvmStatic
		fun injectViewModelFactory(instance: SignUpFragment, viewModelFactory: ViewModelProvider.Factory) {
			instance.viewModelFactory = viewModelFactory
		}
	}
}
