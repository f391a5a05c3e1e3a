package co.fentetia.atlas.home.sdui.hometab

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkEventHandler
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Provider

/**
 * The providers of SDUIHomeFragment's injected dependencies, which [SDUIHomeFragment_Factory_Impl]
 * reads on each create.
 */
class SDUIHomeFragment_Factory(
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>,
    val componentFactoryProvider: Provider<ComponentFactory>,
    val homeDeeplinkEventHandlerProvider: Provider<HomeDeeplinkEventHandler>,
    val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
    val mainCardProgressStatusProviderProvider: Provider<MainCardProgressStatusProvider>,
)
