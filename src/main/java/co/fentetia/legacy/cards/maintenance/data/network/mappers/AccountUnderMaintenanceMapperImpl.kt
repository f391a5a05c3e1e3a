/*
 * Reads data.content from the response and copies its title and description, in that order, into
 * MaintenanceMessage. The response's errors list is not read.
 */
package co.fentetia.legacy.cards.maintenance.data.network.mappers

import co.fentetia.legacy.cards.maintenance.data.network.model.AccountUnderMaintenanceResponse
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage

import javax.inject.Inject

class AccountUnderMaintenanceMapperImpl @Inject constructor() : AccountUnderMaintenanceMapper {
    override fun mapDataToDomain(input: AccountUnderMaintenanceResponse): MaintenanceMessage = with(input.data.content) {
        MaintenanceMessage(title, description)
    }
}
