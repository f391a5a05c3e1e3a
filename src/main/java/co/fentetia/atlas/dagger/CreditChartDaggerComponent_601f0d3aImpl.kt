/*
 * Holds the credit-chart component's factories and view-model provider in public lateinit fields
 * that outside code assigns; viewModelFactory exposes the provider's result cast to
 * SDUIViewModelFactory.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartComponentViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory

import providers.Provider2

class `DaggerAppInitializerComponent$CreditChartDaggerComponent_601f0d3aImpl` : CreditChartDaggerComponent {
  lateinit var getGenericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var creditChartViewModelFactory: CreditChartComponentViewModelImpl_Factory

  lateinit var viewModelProvider: Provider2<*>

  /**
   * A getter, so every read calls get() again; it throws if viewModelProvider is still unset or
   * returns another type.
   */
  override val viewModelFactory: SDUIViewModelFactory get() = viewModelProvider.get() as SDUIViewModelFactory
}
