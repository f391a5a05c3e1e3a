/*
 * Holds the objects built by LearnToolbarDaggerComponent_f0d90bf6Factory and exposes the SDUI view
 * model factory.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolbarDaggerComponent
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolbarViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import providers.Provider2

internal class LearnToolbarDaggerComponent_f0d90bf6Impl : LearnToolbarDaggerComponent {
  /**
   * This field is star-projected, so viewModelFactory() must cast what it returns. If it is read
   * before the factory assigns it, an UninitializedPropertyAccessException is thrown.
   */
  public lateinit var viewModelFactoryProvider: Provider2<*>

  public lateinit var genericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory

  public lateinit var learnToolbarViewModelFactory: LearnToolbarViewModelImpl_Factory

  /**
   * Every call goes through the provider's get(). If the provider yields something other than
   * SDUIViewModelFactory, the cast throws a ClassCastException.
   */
  public override fun viewModelFactory(): SDUIViewModelFactory =
      viewModelFactoryProvider.get() as SDUIViewModelFactory
}
