/*
 * Creates GrowthCashbackCardComponent for Dagger from two navigator providers, then sets its
 * errorNavigator property from a third. Each get() call returns a new instance typed as Any after
 * casting every provider value to its expected type.
 */
package co.fentetia.atlas.home.sdui.components.growthcashback

import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.cashback.presentation.navigation.RedeemCashbackNavigator
import co.fentetia.cashback.presentation.navigation.RedeemCashbackNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class GrowthCashbackCardComponent_Factory(
    val redeemCashbackNavigatorProvider: Provider<*>,
    val sduiNavigatorProvider: Provider<*>,
    val errorNavigatorProvider: Provider<*>,
) : Factory<Any> {
    override fun `get`(): Any {
        // A provider yielding a different type makes this cast throw ClassCastException.
        val arg0 = redeemCashbackNavigatorProvider.get() as RedeemCashbackNavigator
        val arg1 = sduiNavigatorProvider.get() as SDUINavigator
        // The constructor takes only the two navigators, so errorNavigator has to be assigned
        // after construction and before the instance is returned.
        val instance = GrowthCashbackCardComponent(arg0, arg1)
        // Member injection of the error navigator declared on the base component
        instance.errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator
        return instance
    }

    companion object {
        /**
         * create takes concrete navigator factories but hands them on as Provider<*>, which
         * compiles only because those factories implement Provider.
         */
        @JvmStatic
        fun create(
            redeemCashbackNavigator: RedeemCashbackNavigatorImpl_Factory,
            sduiNavigator: SDUINavigatorImpl_Factory,
            errorNavigator: Provider<*>,
        ): GrowthCashbackCardComponent_Factory = GrowthCashbackCardComponent_Factory(
            redeemCashbackNavigator,
            sduiNavigator,
            errorNavigator
        )
    }
}
