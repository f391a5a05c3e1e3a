/*
 * Declares the one conversion from a CashoutData response into a CashoutDisbursementStatus;
 * CashoutDisbursementStatusMapperImpl is bound to it in ActivityScope.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.atlas.cashout.common.data.responses.CashoutData
import co.fentetia.cashout.domain.CashoutDisbursementStatus

/**
 *
 * Maps [CashoutData] to [CashoutDisbursementStatus]
 *
 */
interface CashoutDisbursementStatusMapper {
    fun toDisbursementStatus(data: CashoutData): CashoutDisbursementStatus
}
