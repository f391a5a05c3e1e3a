/*
 * Creates GrowthFooterComponent instances for Dagger. The component is built with its no-argument
 * constructor, and the error navigator it inherits is filled in afterwards.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class GrowthFooterComponent_Factory(
  private val `errorNavigator`: Provider<ActionableErrorNavigator>
) : Factory<GrowthFooterComponent> {
  /**
   * The navigator is injected through the base class's members injector after construction, so it
   * is not available inside the constructor.
   */
  override fun `get`(): GrowthFooterComponent {
    val result = newInstance()
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(result, errorNavigator.get())
    return result
  }

  public companion object {
    /**
     * create only stores the provider; no component is built until get is called.
     */
    @JvmStatic
    public fun `create`(errorNavigator: Provider<ActionableErrorNavigator>):
        GrowthFooterComponent_Factory = GrowthFooterComponent_Factory(errorNavigator)

    @JvmStatic
    public fun newInstance(): GrowthFooterComponent = GrowthFooterComponent()
  }
}
