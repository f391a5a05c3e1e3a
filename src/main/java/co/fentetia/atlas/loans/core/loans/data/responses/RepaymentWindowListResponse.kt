/*
 * Models a list of repayment windows that arrives as the payload of a BaseResponseAtlas response.
 */
package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName
import java.util.Date

class RepaymentWindowListResponse : BaseResponseAtlas<RepaymentWindowListResponse.Data>() {

    /**
     * One repayment window with its due, grace, late fee and repayment dates and amounts; every
     * field is nullable.
     */
    data class RepaymentWindow(
        val windowId: Int?,
        val dueOn: Date?,
        val expectedDueAmount: MoneyAmount?,
        val gracePeriodExpiresOn: Date?,
        val intervalPeriod: Int?,
        val lateFeesAppliedOn: Date?,
        val outstandingDueAmount: MoneyAmount?,
        val repaidOn: Date?
    )

    data class Data(
        @SerializedName(value = "items")
        val repaymentWindows: List<RepaymentWindow>,
    ) : ResponseDataAtlas
}
