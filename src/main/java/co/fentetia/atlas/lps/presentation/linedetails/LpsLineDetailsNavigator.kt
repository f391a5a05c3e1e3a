/*
 * Contract for opening the line details screen for a given due status.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.common.core.domain.models.DueStatus

interface LpsLineDetailsNavigator {
    fun navigateToLineDetails(dueStatus: DueStatus): Unit
}
