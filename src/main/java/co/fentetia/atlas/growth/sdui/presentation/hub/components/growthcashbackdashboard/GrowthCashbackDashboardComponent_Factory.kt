/*
 * Builds dashboard components on demand from two providers, passing the navigator to the
 * constructor and assigning the error navigator afterwards as a property.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard

import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

public class GrowthCashbackDashboardComponent_Factory(
    private val navigatorProvider: i_2<out SDUINavigator>,
    private val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<GrowthCashbackDashboardComponent> {
    public override fun `get`(): GrowthCashbackDashboardComponent {
        // Each get call creates a new instance, and errorNavigator is set only after construction,
        // so it has no value while the constructor runs.
        val instance = GrowthCashbackDashboardComponent(navigatorProvider.get())
        instance.errorNavigator = errorNavigatorProvider.get()
        return instance
    }

    public companion object {
        /**
         * Takes the navigator implementation's factory and passes it on as the navigator provider.
         */
        @JvmStatic
        public fun create(
            sduiNavigator: SDUINavigatorImpl_Factory,
            errorNavigator: i_2<ActionableErrorNavigator>,
        ): GrowthCashbackDashboardComponent_Factory =
            GrowthCashbackDashboardComponent_Factory(sduiNavigator, errorNavigator)
    }
}
