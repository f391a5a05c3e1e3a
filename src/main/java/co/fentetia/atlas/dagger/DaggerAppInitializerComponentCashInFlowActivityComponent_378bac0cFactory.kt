/*
 * Creates the cash-in flow activity component; create does no module setup and just pairs the
 * shared app component with the given activity in a new Impl.
 */
package co.fentetia.atlas.dagger

import co.fentetia.cashin.dagger.component.CashInFlowActivityComponent
import co.fentetia.cashin.presentation.CashInFlowActivity

internal class DaggerAppInitializerComponentCashInFlowActivityComponent_378bac0cFactory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashInFlowActivityComponent.Factory {
    override fun create(activity: CashInFlowActivity): CashInFlowActivityComponent = DaggerAppInitializerComponentCashInFlowActivityComponent_378bac0cImpl(appInitializerComponent, activity)
}
