/*
 * Holds the referral-section providers that its factory fills in, and returns the SDUI view-model
 * factory from the stored provider.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import inject.Provider

internal class `DaggerAppInitializerComponent$GrowthReferralSectionDaggerComponent_92369dceImpl` : GrowthReferralSectionDaggerComponent {

    lateinit var viewModelFactoryProvider: Provider<*>

    /**
     * Assigned by create and read back there when the view-model factory is built.
     */
    lateinit var getGenericComponentDataUseCaseFactoryProvider:
            GetGenericComponentDataUseCaseImpl_Factory

    lateinit var growthReferralSectionViewModelFactoryProvider: GrowthReferralSectionViewModelImpl_Factory

    override fun getViewModelFactory(): SDUIViewModelFactory {
        // The cast is needed because the field is Provider<*>, and a provider of any other type
        // throws ClassCastException.
        return viewModelFactoryProvider.get() as SDUIViewModelFactory
    }
}
