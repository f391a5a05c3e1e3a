/*
 * Copies a view-model factory into SplashFragment's injected field, which onAttach needs before it
 * builds the view model.
 */
package co.fentetia.atlas.auth.splash

import androidx.lifecycle.ViewModelProvider
import dagger.MembersInjector

abstract class SplashFragment_MembersInjector : MembersInjector<SplashFragment> {

  companion object {
    fun injectFactory(
      instance: SplashFragment,
      factory: ViewModelProvider.Factory,
    ) {
      instance.factory = factory
    }
  }
}
