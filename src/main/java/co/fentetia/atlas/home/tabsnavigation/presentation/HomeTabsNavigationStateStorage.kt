package co.fentetia.atlas.home.tabsnavigation.presentation

import android.os.Bundle
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import m.a_2
import s9.e_2

class HomeTabsNavigationStateStorage {

    interface Factory

    var activeTab: Tab? = null

    /**
     * Reads activeTab each time a() runs, so the bundle holds the current value, null included.
     */
    internal inner class StateProvider : e_2 {

        override fun a(): Bundle {
            return a_2.m(
                KEY_ACTIVE_TAB to activeTab
            )
        }
    }

    companion object {
        private const val KEY_ACTIVE_TAB = "activeTab"
    }
}
