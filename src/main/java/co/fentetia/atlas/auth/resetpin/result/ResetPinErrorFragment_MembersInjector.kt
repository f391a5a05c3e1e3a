/*
 * Static setters that a dependency injector calls after the fragment exists; each one only assigns
 * its argument to the fragment property of the same role.
 */
package co.fentetia.atlas.auth.resetpin.result

import co.fentetia.atlas.auth.fragments.security.AuthHelpCenterNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import ms.b_2

abstract class ResetPinErrorFragment_MembersInjector : b_2<ResetPinErrorFragment> {
  companion object {
    @JvmStatic
    fun injectAuthHelpCenterNavigator(instance: ResetPinErrorFragment,
        authHelpCenterNavigator: AuthHelpCenterNavigator) {
      // Overwrites any navigator already set, so repeated injection keeps the last value.
      instance.authHelpCenterNavigator = authHelpCenterNavigator
    }

    @JvmStatic
    fun injectViewModelFactory(instance: ResetPinErrorFragment,
        viewModelFactory: ViewModelFactoryWithSavedStateHandleImpl) {
      instance.viewModelFactory = viewModelFactory
    }
  }
}
