/*
 * Factory for GrowthSeparatorComponent that fills in the error navigator after construction.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

public class GrowthSeparatorComponent_Factory : d_2<GrowthSeparatorComponent> {
  private val errorNavigator: i_2<ActionableErrorNavigator>

  public constructor(errorNavigator: i_2<ActionableErrorNavigator>) {
    this.errorNavigator = errorNavigator
  }

  /**
   * Constructing the component leaves errorNavigator unset, so each instance gets it through the
   * members injector before it is returned.
   */
  public override fun `get`(): GrowthSeparatorComponent {
    val instance = GrowthSeparatorComponent()
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigator.get())
    return instance
  }

  public companion object {
    @[JvmStatic]
    public fun create(errorNavigator: i_2<ActionableErrorNavigator>):
        GrowthSeparatorComponent_Factory = GrowthSeparatorComponent_Factory(errorNavigator)

    /**
     * Skips member injection, so the error navigator is not set on this instance.
     */
    @[JvmStatic]
    public fun newInstance(): GrowthSeparatorComponent = GrowthSeparatorComponent()
  }
}
