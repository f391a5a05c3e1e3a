/*
 * Contract that turns the maintenance card network response into the MaintenanceMessage domain
 * model.
 */
package co.fentetia.legacy.cards.maintenance.data.network.mappers

import co.fentetia.legacy.cards.maintenance.data.network.model.AccountUnderMaintenanceResponse
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage

interface AccountUnderMaintenanceMapper {
    fun mapDataToDomain(input: AccountUnderMaintenanceResponse): MaintenanceMessage
}
