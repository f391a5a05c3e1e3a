/*
 * Hands each maintenance-message request straight to the injected data source and returns its y as
 * is. Any session or network error therefore comes from the data source implementation.
 */
package co.fentetia.legacy.cards.maintenance.data

import co.fentetia.legacy.cards.maintenance.domain.AccountUnderMaintenanceRepository
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage

import javax.inject.Inject

import m.b.y

class AccountUnderMaintenanceRepositoryImpl @Inject constructor(
    private val accountUnderMaintenanceDataSource: AccountUnderMaintenanceDataSource,
) : AccountUnderMaintenanceRepository {
    override fun getMaintenanceMessage(): y<MaintenanceMessage> = accountUnderMaintenanceDataSource.getMaintenanceMessage()
}
