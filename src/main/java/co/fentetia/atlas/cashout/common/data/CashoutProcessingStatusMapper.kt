/*
 * Translates the pickup status from a response into the domain processing status, one to one; only
 * ON_TIME changes name, becoming ONGOING.
 */
package co.fentetia.atlas.cashout.common.data

import co.fentetia.cashout.domain.CashoutProcessingStatus

import javax.inject.Inject

class CashoutProcessingStatusMapper @Inject constructor() {

    /**
     * Adding a pickup status breaks compilation here until it is mapped.
     */
    fun map(status: CashoutPickupStatus) =
        when (status) {
            CashoutPickupStatus.ON_TIME -> CashoutProcessingStatus.ONGOING
            CashoutPickupStatus.DELAYED -> CashoutProcessingStatus.DELAYED
            CashoutPickupStatus.POST_DELAYED -> CashoutProcessingStatus.POST_DELAYED
            CashoutPickupStatus.UNAVAILABLE -> CashoutProcessingStatus.UNAVAILABLE
        }
}
