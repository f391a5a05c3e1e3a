/*
 * Contract for suspending computation of which home tabs are visible.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.home.tabsnavigation.domain.Tab

interface GetVisibleTabsUseCase {
    suspend fun execute(): List<Tab>
}
