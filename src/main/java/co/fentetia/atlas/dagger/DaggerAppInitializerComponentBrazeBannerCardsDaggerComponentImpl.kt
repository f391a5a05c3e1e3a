/*
 * Exposes the SDUI view-model factory of a Braze banner card component. Both fields are set by the
 * component factory's create. viewModelFactory() reads only the provider and casts its value to
 * SDUIViewModelFactory; it throws if the provider was never set or returns another type.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsDaggerComponent
import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsViewModelImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import di.Provider2

internal class DaggerAppInitializerComponentBrazeBannerCardsDaggerComponentImpl : BrazeBannerCardsDaggerComponent {

    lateinit var brazeBannerCardsViewModelFactory: BrazeBannerCardsViewModelImpl_Factory
    lateinit var viewModelFactoryProvider: Provider2<*>

    override fun viewModelFactory(): SDUIViewModelFactory = viewModelFactoryProvider.get() as SDUIViewModelFactory
}
