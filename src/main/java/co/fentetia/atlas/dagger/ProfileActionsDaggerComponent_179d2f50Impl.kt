/*
 * Exposes the profile actions SDUI view model factory by casting what viewModelFactoryProvider
 * yields. ProfileActionsDaggerComponent_179d2f50Factory fills its three lateinit fields before
 * returning the component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsDaggerComponent
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory

import providers.Provider

internal class ProfileActionsDaggerComponent_179d2f50Impl : ProfileActionsDaggerComponent {
  lateinit var getGenericComponentDataUseCaseImplProvider: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var profileActionsViewModelImplProvider: ProfileActionsViewModelImpl_Factory

  lateinit var viewModelFactoryProvider: Provider<*>

  /**
   * Each call runs get() again. A value that is not an SDUIViewModelFactory throws
   * ClassCastException here, and an unset field throws UninitializedPropertyAccessException.
   */
  override fun viewModelFactory(): SDUIViewModelFactory = viewModelFactoryProvider.get() as SDUIViewModelFactory
}
