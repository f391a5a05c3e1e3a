/*
 * Builds the component for the contact customer support card by wiring provider factories from the
 * app-wide component into a new implementation object, and returns that object. The app
 * component's repository and tracker providers feed the use case factories. Those factories feed
 * the card's view model factory, which is stored in a one-entry map keyed by class. The map is
 * then passed to the shared SDUI view model factory, which ScopedProvider wraps. The returned
 * object is usable only because create assigns every one of its lateinit fields before handing it
 * back.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.sdui.components.customersupport.ContactCustomerSupportCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.customersupport.presentation.ContactCustomerSupportCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.customersupport.presentation.ContactCustomerSupportCardComponentViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import java.util.LinkedHashMap
import inject.ProviderMap as MapFactory
import ns.ScopedProvider
import util.DaoFactory as MapBuilder
import util.Preconditions

internal class ContactCustomerSupportCardDaggerComponent_df587e7bFactory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : ContactCustomerSupportCardDaggerComponent.Factory {
    override fun create(
        fragmentManager: FragmentManager,
        untilLoadProvider: DependencyProvider,
        untilChangeProvider: DependencyProvider
    ): ContactCustomerSupportCardDaggerComponent {
        // A new implementation is created on every call, so each card gets its own set of
        // providers layered on the shared appComponent.
        val impl = ContactCustomerSupportCardDaggerComponent_df587e7bImpl()
        impl.getGenericComponentDataUseCaseImplProvider =
            GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
        impl.handleAnalyticsActionUseCaseImplProvider =
            HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
        // Only the view model factory below uses this provider, so it is held in a local and never
        // stored on impl.
        val shouldComponentUseSDUIImplProvider =
            ShouldComponentUseSDUIImpl_Factory.create(appComponent.sduiRepoProvider)
        // This reads back the two fields assigned just above, so those assignments must come first
        // or the lateinit reads would throw.
        impl.contactCustomerSupportCardComponentViewModelImplProvider =
            ContactCustomerSupportCardComponentViewModelImpl_Factory(
                impl.getGenericComponentDataUseCaseImplProvider,
                impl.handleAnalyticsActionUseCaseImplProvider,
                shouldComponentUseSDUIImplProvider
            )
        // View model class -> provider, handed to the shared SDUI view model factory.
        val viewModelProviders: LinkedHashMap<Any, Any> = MapBuilder.newLinkedHashMap(1)
        val viewModelProvider = impl.contactCustomerSupportCardComponentViewModelImplProvider
        // Throws with the message "provider" if the value were null, so a null never enters the
        // map.
        Preconditions.checkNotNull(viewModelProvider, "provider")
        viewModelProviders.put(ContactCustomerSupportCardComponentViewModel::class.java, viewModelProvider)
        // The wrapped factory is what createViewModelFactory later reads back through get.
        impl.sDUIViewModelFactoryProvider =
            ScopedProvider.create(TalaSDUIViewModelFactory_Factory.create(MapFactory(viewModelProviders)))
        // Every lateinit field of impl is set by this point, including the one
        // createViewModelFactory depends on.
        return impl
    }
}
