/*
 * Declares the contract for the home tab navigation view model: a StateFlow of UI states, a flow
 * of navigation effects, and methods for user actions. UI state is either Loading or one of two
 * Loaded variants, each carrying the active tab and the visible tabs. The companion builds a
 * ViewModelProvider.Factory that unpacks the generated factory's providers into a
 * HomeTabsNavigationViewModelImpl.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationAnalyticsImpl_Factory
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class HomeTabsNavigationViewModel : BaseFragmentRxViewModel(), WithBackNavigation {

    /**
     * A StateFlow always holds a current value, so a new collector receives the latest state at
     * once.
     */
    abstract val uiState: StateFlow<UiState>

    abstract val uiEffects: Flow<UiEffect>

    abstract fun onBackClicked()

    abstract fun onHelpCenterClicked()

    abstract fun onProfileClicked()

    abstract fun selectTab(tab: Tab)

    abstract fun restoreSelectedTab()

    sealed interface UiState {

        data object Loading : UiState

        sealed interface Loaded : UiState {
            val activeTab: Tab?
            val availableTabs: List<TabUiState>

            /**
             * Returns true if any entry in availableTabs has this tab. It returns false for an
             * empty list, whatever activeTab holds.
             */
            fun containsTab(tab: Tab): Boolean {
                return availableTabs.any { it.tab == tab }
            }
        }

        // Legacy and InformationArchitecture carry identical fields, so code matching on UiState
        // can tell them apart only by their type.
        data class Legacy(
            override val activeTab: Tab?,
            override val availableTabs: List<TabUiState>
        ) : Loaded

        data class InformationArchitecture(
            override val activeTab: Tab?,
            override val availableTabs: List<TabUiState>
        ) : Loaded
    }

    sealed interface UiEffect {
        data object NavigateToHelpCenter : UiEffect
        data object NavigateToProfile : UiEffect
    }

    companion object {
        fun provideFactory(
            viewModelFactory: HomeTabsNavigationViewModelFactory,
            stateStorage: HomeTabsNavigationStateStorage
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model from the generated factory's providers, bound to the given state storage
                val factoryImpl = viewModelFactory as HomeTabsNavigationViewModelImpl_Factory_Impl
                val delegateFactory = factoryImpl.delegateFactory
                // modelClass is not consulted: the result is always a
                // HomeTabsNavigationViewModelImpl cast unchecked to T. Analytics comes from a
                // shared INSTANCE rather than from the delegate.
                return HomeTabsNavigationViewModelImpl(
                    stateStorage,
                    HomeTabsNavigationAnalyticsImpl_Factory.INSTANCE.get(),
                    delegateFactory.brazeAnalyticsProvider.get(),
                    delegateFactory.initTabProvider.get(),
                    delegateFactory.receiveNavigationProvider.get(),
                    delegateFactory.learnTabUiConfigProvider.get(),
                    delegateFactory.isInformationArchitectureEnabledProvider.get(),
                    delegateFactory.getVisibleTabsProvider.get(),
                    delegateFactory.tabUiStateMapperFactoryProvider.get()
                ) as T
            }
        }
    }
}
