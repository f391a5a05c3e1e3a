/*
 * Turns a domain Tab and its active flag into whichever TabUiState variant an implementation
 * builds.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import co.fentetia.atlas.home.tabsnavigation.domain.Tab

interface TabUiStateMapper {
    fun mapTabState(tab: Tab, isActive: Boolean): TabUiState
}
