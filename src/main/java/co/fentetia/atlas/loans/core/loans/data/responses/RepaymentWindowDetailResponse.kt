/*
 * Models one repayment window's detail as a response payload: the outer class binds the base
 * response type to the nested data class, which holds due and repaid dates, amounts, grace period
 * and late-fee data.
 */
package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.loans.core.loans.data.models.Fee
import co.fentetia.atlas.loans.core.loans.data.models.LateFeeWaiver
import java.util.Date

class RepaymentWindowDetailResponse : BaseResponseAtlas<RepaymentWindowDetailResponse.RepaymentWindowDetail>() {
    /**
     * Every field is nullable, so consumers must handle any value being absent.
     */
    data class RepaymentWindowDetail(
        val windowId: Int?,
        val dueOn: Date?,
        val expectedDueAmount: MoneyAmount?,
        val gracePeriodExpiresOn: Date?,
        val intervalPeriod: Int?,
        val lateFeesAppliedOn: Date?,
        val outstandingDueAmount: MoneyAmount?,
        val repaidOn: Date?,
        val lateFees: Fee?,
        val lateFeeWaiver: LateFeeWaiver?
    ) : ResponseDataAtlas
}
