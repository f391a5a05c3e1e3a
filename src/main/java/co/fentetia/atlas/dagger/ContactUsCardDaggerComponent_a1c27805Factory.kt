/*
 * Assembles the component for the contact us card. Use case factories are built from the app
 * component's repository and tracker providers, then combined into the card's view model factory.
 * That factory is registered under the view model interface class and passed as a one-entry map to
 * the shared SDUI view model factory. The implementation is filled field by field, and its
 * viewModelFactory call depends on the last of those assignments.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.sdui.components.contactus.ContactUsCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.contactus.presentation.ContactUsCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.contactus.presentation.ContactUsCardComponentViewModelImpl_Factory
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

internal class ContactUsCardDaggerComponent_a1c27805Factory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : ContactUsCardDaggerComponent.Factory {
    override fun create(
        fragmentManager: FragmentManager,
        untilLoadProvider: DependencyProvider,
        untilChangeProvider: DependencyProvider
    ): ContactUsCardDaggerComponent {
        // Starts empty; every lateinit field stays unset until the assignments below run.
        val impl = ContactUsCardDaggerComponent_a1c27805Impl()
        impl.provideGetGenericComponentDataUseCaseProvider =
            GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
        impl.provideHandleAnalyticsActionUseCaseProvider =
            HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
        // Both this factory and the data use case factory take appComponent.sduiRepoProvider, so
        // they read through the same app-level provider.
        val provideShouldComponentUseSDUIProvider =
            ShouldComponentUseSDUIImpl_Factory.create(appComponent.sduiRepoProvider)
        // This reads back the two fields assigned above, so those must be set first.
        impl.contactUsCardComponentViewModelImplProvider =
            ContactUsCardComponentViewModelImpl_Factory(
                impl.provideGetGenericComponentDataUseCaseProvider,
                impl.provideHandleAnalyticsActionUseCaseProvider,
                provideShouldComponentUseSDUIProvider
            )
        // View model class -> provider, handed to the shared SDUI view model factory.
        val viewModelProviders: LinkedHashMap<Any, Any> = MapBuilder.newLinkedHashMap(1)
        val viewModelProvider = impl.contactUsCardComponentViewModelImplProvider
        Preconditions.checkNotNull(viewModelProvider, "provider")
        // The key is the interface class ContactUsCardComponentViewModel while the value is the
        // Impl factory, so any lookup in this map must use the interface class.
        viewModelProviders.put(ContactUsCardComponentViewModel::class.java, viewModelProvider)
        // This stored provider is what viewModelFactory calls get on.
        impl.sDUIViewModelFactoryProvider =
            ScopedProvider.create(TalaSDUIViewModelFactory_Factory.create(MapFactory(viewModelProviders)))
        // Returned with all four lateinit fields assigned.
        return impl
    }
}
