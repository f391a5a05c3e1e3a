package co.fentetia.atlas.home.cardslist.presentation

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkEventHandler
import co.fentetia.atlas.home.presentation.HomeCardsFactory
import co.fentetia.atlas.home.presentation.MainProductCardFactory
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportLayout
import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Provider

/**
 * The providers of HomeCardsListFragment's injected dependencies, which [HomeCardsListFragment_Factory_Impl]
 * reads on each create; the progress indicator and the error displayer come from its caller.
 */
class HomeCardsListFragment_Factory(
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>,
    val homeCardsFactoryProvider: Provider<HomeCardsFactory>,
    val contactCustomerSupportLayoutProvider: Provider<ContactCustomerSupportLayout>,
    val lpsSyncRetryIntentFactoryProvider: Provider<LpsSyncRetryIntentFactory>,
    val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
    val lpsUpgradeRequiredNavigatorProvider: Provider<LpsUpgradeRequiredNavigator>,
    val mainProductCardFactoryProvider: Provider<MainProductCardFactory>,
    val mainCardProgressStatusProvider: Provider<MainCardProgressStatusProvider>,
    val homeDeeplinkEventHandlerProvider: Provider<HomeDeeplinkEventHandler>,
)
