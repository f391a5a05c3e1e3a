/*
 * Creates GrowthAnalysisSectionComponent and injects its error navigator. The constructor takes no
 * arguments, so get first builds the instance through newInstance and then sets the navigator
 * through the members injector before returning it.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

public class GrowthAnalysisSectionComponent_Factory(
  public val errorNavigator: i_2<ActionableErrorNavigator>,
) : d_2<GrowthAnalysisSectionComponent> {
  public override fun `get`(): GrowthAnalysisSectionComponent {
    val instance = newInstance()
    // This must run after construction: an instance taken from newInstance alone has not had
    // injectErrorNavigator applied.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigator.get())
    return instance
  }

  public companion object {
    /**
     * create only wraps the given navigator source, and nothing is built until get is called.
     */
    @JvmStatic
    public fun create(errorNavigator: i_2<ActionableErrorNavigator>):
        GrowthAnalysisSectionComponent_Factory = GrowthAnalysisSectionComponent_Factory(errorNavigator)

    @JvmStatic
    public fun newInstance(): GrowthAnalysisSectionComponent = GrowthAnalysisSectionComponent()
  }
}
