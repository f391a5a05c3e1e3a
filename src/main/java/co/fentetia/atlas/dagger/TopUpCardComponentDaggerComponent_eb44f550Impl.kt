/*
 * Holds the providers that TopUpCardComponentDaggerComponent_eb44f550Factory wires up and exposes
 * the resulting SDUI view model factory. Every field is lateinit and is set by that factory's
 * create, so reading any of them before create has filled it throws
 * UninitializedPropertyAccessException.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.topup.di.TopUpCardComponentDaggerComponent
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.topup.ui.card.sdui.presentation.TopUpCardComponentViewModelImpl_Factory
import ns.i_2

internal class TopUpCardComponentDaggerComponent_eb44f550Impl : TopUpCardComponentDaggerComponent {
  lateinit var handleAnalyticsActionUseCase: HandleAnalyticsActionUseCaseImpl_Factory

  lateinit var getTopUpCardUiStateUseCase: GetTopUpCardUiStateUseCaseImpl_Factory

  lateinit var getGenericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var provider: TopUpCardComponentViewModelImpl_Factory

  lateinit var viewModelFactoryProvider: i_2

  /**
   * Calls get on the stored provider each time and casts the result, so a value that is not an
   * SDUIViewModelFactory throws ClassCastException.
   */
  override fun viewModelFactory(): SDUIViewModelFactory =
    viewModelFactoryProvider.get() as SDUIViewModelFactory
}
