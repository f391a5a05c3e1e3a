/*
 * Holds the seven providers that HomeTabsNavigationViewModel.provideFactory reads through
 * HomeTabsNavigationViewModelImpl_Factory_Impl.delegateFactory. The class has no get() and
 * resolves nothing itself. The view-model constructor call, together with the state storage and
 * analytics, happens in provideFactory.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideLearnTabUiConfigFactory
import co.fentetia.atlas.home.domain.usecase.GetVisibleTabsUseCase
import co.fentetia.atlas.home.domain.usecase.GetVisibleTabsUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCaseImpl_Factory
import co.fentetia.atlas.home.presentation.TabUiStateMapperImpl_Factory
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeAnalytics
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeAnalytics_Factory
import co.fentetia.navigation.ReceiveNavigation
import ns.e_2
import ns.i_2

/**
 * provideFactory reads each field directly, so a rename must be mirrored there. The out
 * projections accept providers of subtypes, and LearnTabUiConfig? lets the resolved config be
 * null.
 */
class HomeTabsNavigationViewModelImpl_Factory(
    val brazeAnalyticsProvider: i_2<HomeTabsNavigationBrazeAnalytics>,
    val initTabProvider: i_2<Tab>,
    val receiveNavigationProvider: i_2<ReceiveNavigation>,
    val learnTabUiConfigProvider: i_2<out LearnTabUiConfig?>,
    val isInformationArchitectureEnabledProvider: i_2<out IsInformationArchitectureEnabledUseCase>,
    val getVisibleTabsProvider: i_2<out GetVisibleTabsUseCase>,
    val tabUiStateMapperFactoryProvider: TabUiStateMapperImpl_Factory
) {

    companion object {
        /**
         * Passes concrete generated factories where the constructor expects i_2 providers, so each
         * must be an i_2 subtype for this to compile. Nothing is resolved here.
         */
        @JvmStatic
        fun create(
            braze: HomeTabsNavigationBrazeAnalytics_Factory,
            initTab: e_2<Tab>,
            receiveNavigation: i_2<ReceiveNavigation>,
            learnTabUiConfig: HomeConfigModule_ProvideLearnTabUiConfigFactory,
            isInformationArchitectureEnabledUseCase: IsInformationArchitectureEnabledUseCaseImpl_Factory,
            getVisibleTabsUseCase: GetVisibleTabsUseCaseImpl_Factory,
            tabUiStateMapper: TabUiStateMapperImpl_Factory
        ): HomeTabsNavigationViewModelImpl_Factory {
            // Arguments follow the constructor's parameter order: braze maps to
            // brazeAnalyticsProvider and tabUiStateMapper maps to tabUiStateMapperFactoryProvider.
            return HomeTabsNavigationViewModelImpl_Factory(
                braze,
                initTab,
                receiveNavigation,
                learnTabUiConfig,
                isInformationArchitectureEnabledUseCase,
                getVisibleTabsUseCase,
                tabUiStateMapper
            )
        }
    }
}
