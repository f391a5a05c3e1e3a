/*
 * Contract for fetching the maintenance card's message, returned as a y of MaintenanceMessage.
 */
package co.fentetia.legacy.cards.maintenance.data

import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage

import m.b.y

interface AccountUnderMaintenanceDataSource {
    fun getMaintenanceMessage(): y<MaintenanceMessage>
}
