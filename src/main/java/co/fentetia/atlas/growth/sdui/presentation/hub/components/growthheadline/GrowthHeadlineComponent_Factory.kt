/*
 * Builds GrowthHeadlineComponent instances for injection. get first calls the no-argument
 * constructor and then sets the error navigator through AbstractSDUIComponent_MembersInjector.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

public class GrowthHeadlineComponent_Factory(
  public val navigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<GrowthHeadlineComponent> {
  override fun `get`(): GrowthHeadlineComponent {
    val instance = newInstance()
    // navigatorProvider.get() runs on every get call.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance,
        navigatorProvider.get())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(errorNavigator: i_2<ActionableErrorNavigator>): GrowthHeadlineComponent_Factory =
        GrowthHeadlineComponent_Factory(errorNavigator)

    @JvmStatic
    public fun newInstance(): GrowthHeadlineComponent = GrowthHeadlineComponent()
  }
}
