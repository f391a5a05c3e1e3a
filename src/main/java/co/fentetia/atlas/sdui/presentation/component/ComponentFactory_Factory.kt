/*
 * Constructs a ComponentFactory from the component-type provider map; get reads the map from
 * providerMapProvider and hands it to newInstance, so each call builds a new ComponentFactory.
 */
package co.fentetia.atlas.sdui.presentation.component

import co.fentetia.atlas.sdui.domain.component.ComponentType
import dagger.internal.Factory
import dagger.internal.MapProviderFactory
import javax.inject.Provider

class ComponentFactory_Factory(
  private val providerMapProvider: MapProviderFactory<ComponentType, BaseSDUIComponent>,
) : Factory<ComponentFactory> {
  override fun get(): ComponentFactory =
    newInstance(
      providerMapProvider.get(),
    )

  companion object {
    // Callers that already hold the map can build the factory here directly.
    fun newInstance(providerMap: Map<ComponentType, Provider<BaseSDUIComponent>>): ComponentFactory =
      ComponentFactory(providerMap)
  }
}
