package co.fentetia.atlas.home.tabsnavigation.presentation

import android.os.Bundle
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

class HomeTabsNavigationStateStorage {

    interface Factory {
        fun create(registry: SavedStateRegistry): HomeTabsNavigationStateStorage
    }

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

    /**
     * Takes the tab that the registry restored, if any, and saves the active tab with the registry's state.
     */
    internal fun attachTo(registry: SavedStateRegistry) {
        activeTab = registry.consumeRestoredStateForKey(PROVIDER_KEY)
            ?.let { BundleCompat.getSerializable(it, KEY_ACTIVE_TAB, Tab::class.java) }
        registry.registerSavedStateProvider(PROVIDER_KEY, StateProvider())
    }

    companion object {
        private const val PROVIDER_KEY = "HomeTabsNavigationStateStorage"
        private const val KEY_ACTIVE_TAB = "activeTab"
    }
}
