/*
 * Builds a new dashboard view model on each get call, passing it one use case from each of the two
 * use case factories' get.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2

public class GrowthCashbackDashboardViewModelImpl_Factory(
    private val useCaseFactory1: GetGenericComponentDataUseCaseImpl_Factory,
    private val analyticsUseCaseFactory1: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<GrowthCashbackDashboardViewModelImpl> {
    public override fun `get`(): GrowthCashbackDashboardViewModelImpl =
        GrowthCashbackDashboardViewModelImpl(useCaseFactory1.get(), analyticsUseCaseFactory1.get())

    public companion object
}
