package co.fentetia.atlas.home.tabsnavigation.presentation

import android.os.Bundle
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

class HomeTabsNavigationStateStorage {

    interface Factory

    var activeTab: Tab? = null

    /**
     * Reads activeTab each time saveState() runs, so the bundle holds the current value, null included.
     */
    internal inner class StateProvider : SavedStateRegistry.SavedStateProvider {

        override fun saveState(): Bundle {
            return bundleOf(
                KEY_ACTIVE_TAB to activeTab
            )
        }
    }

    companion object {
        private const val KEY_ACTIVE_TAB = "activeTab"
    }
}
