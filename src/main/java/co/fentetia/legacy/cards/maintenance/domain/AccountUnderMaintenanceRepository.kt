/*
 * Abstracts where maintenance text comes from, and the view model subscribes to
 * getMaintenanceMessage once per refresh.
 */
package co.fentetia.legacy.cards.maintenance.domain

import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage
import io.reactivex.Single

const val ACCOUNT_UNDER_MAINTENANCE_CARD_TYPE = "AccountUnderMaintenanceCard"

interface AccountUnderMaintenanceRepository {
    fun getMaintenanceMessage(): Single<MaintenanceMessage>
}
