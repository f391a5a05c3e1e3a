/*
 * Chooses the fragment class and arguments that a tab is shown with.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import co.fentetia.atlas.home.tabsnavigation.domain.Tab

interface TabToFragmentClassMapper {
    fun mapToFragmentTabConfig(tab: Tab): FragmentTabConfig
}
