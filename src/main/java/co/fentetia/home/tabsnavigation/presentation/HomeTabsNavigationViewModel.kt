/*
 * Abstract view model for home screen tab navigation, which also acts as the presenter lifecycle
 * and presenter contract. It exposes the selected tab as LiveData and accepts changes through
 * selectTab. createFactory bundles the injected TabsViewModelFactory with a TabSwitcher and a
 * TabStateStorage, so the ViewModelProvider can build the instance with these runtime arguments.
 */
package co.fentetia.home.tabsnavigation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.home.tabsnavigation.presentation.switcher.TabSwitcher

internal abstract class HomeTabsNavigationViewModel :
    BaseFragmentRxViewModel(),
    PresenterLifecycle,
    PresenterContract {

    abstract fun onStart()

    abstract val selectedTab: LiveData<Tab>

    abstract fun selectTab(tab: Tab)

    companion object {
        // The switcher and storage are captured once. Every create call on the returned factory
        // passes these same instances to createViewModel.
        fun createFactory(
            assistedFactory: TabsViewModelFactory,
            switcher: TabSwitcher,
            stateStorage: TabStateStorage,
        ): ViewModelProvider.Factory {
            return TabsAssistedFactory(
                assistedFactory,
                switcher,
                stateStorage
            )
        }

        private class TabsAssistedFactory(
            private val assistedFactory: TabsViewModelFactory,
            private val switcher: TabSwitcher,
            private val stateStorage: TabStateStorage,
        ) : ViewModelProvider.Factory {
            /**
             * modelClass is ignored. Whatever createViewModel returns is cast to T without a
             * check.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.createViewModel(switcher, stateStorage) as T
        }
    }
}
