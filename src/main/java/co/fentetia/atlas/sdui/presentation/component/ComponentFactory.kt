package co.fentetia.atlas.sdui.presentation.component

import co.fentetia.atlas.sdui.domain.component.ComponentType
import javax.inject.Provider

class ComponentFactory(private val providerMap: Map<ComponentType, @JvmSuppressWildcards Provider<BaseSDUIComponent>>) {

  /**
   * Returns the component provided for [component],
   * falling back to the one provided for [ComponentType.Unknown].
   */
  fun createComponent(component: ComponentType): BaseSDUIComponent {
    // Falls back to the Unknown entry and throws only when that is missing too.
    val provider = providerMap[component]
      ?: providerMap[ComponentType.Unknown]
      ?: throw IllegalArgumentException("Unknown component is not available")
    // Each call asks the provider, so whether instances are shared depends on how they are bound.
    return provider.get()
  }
}
