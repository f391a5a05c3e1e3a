/*
 * Provides one static setter for each of the five @Inject fields of AuthHostFragment, each
 * assigning the given value directly to that field. The auth component's injectAuthHostFragment
 * can fill the fragment through these setters, which must all be called before its view is
 * created.
 */
package co.fentetia.atlas.auth.host

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import dagger.MembersInjector

public abstract class AuthHostFragment_MembersInjector : MembersInjector<AuthHostFragment> {
  public companion object {
    @JvmStatic
    public fun injectFactory(instance: AuthHostFragment, factory: ViewModelProvider.Factory) {
      // Kotlin's non-null parameter type makes a null argument fail at the call instead of leaving
      // the field unset.
      instance.factory = factory
    }

    @JvmStatic
    public fun injectSavedStateViewModelFactory(instance: AuthHostFragment,
        savedStateViewModelFactory: ViewModelFactoryWithSavedStateHandleImpl) {
      instance.savedStateViewModelFactory = savedStateViewModelFactory
    }

    @JvmStatic
    public fun injectActionableErrorNavigator(instance: AuthHostFragment,
        actionableErrorNavigator: ActionableErrorNavigatorImpl) {
      instance.actionableErrorNavigator = actionableErrorNavigator
    }

    @JvmStatic
    public fun injectAuthStatesManager(instance: AuthHostFragment,
        authStatesManager: AuthStatesManager) {
      instance.authStatesManager = authStatesManager
    }

    @JvmStatic
    public fun injectWebViewNavigator(instance: AuthHostFragment,
        webViewNavigator: WebViewNavigatorImpl) {
      instance.webViewNavigator = webViewNavigator
    }
  }
}
