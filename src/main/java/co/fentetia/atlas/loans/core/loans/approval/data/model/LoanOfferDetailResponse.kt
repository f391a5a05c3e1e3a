/*
 * Models a loan offer detail response, binding Data as the payload type of BaseResponseAtlas.
 */
package co.fentetia.atlas.loans.core.loans.approval.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.loans.core.loans.data.models.Fee
import co.fentetia.atlas.loans.core.loans.data.models.Interest
import java.util.Date

class LoanOfferDetailResponse: BaseResponseAtlas<LoanOfferDetailResponse.Data>() {
    /**
     * Payload with the offer's amounts, term, due date, interest and fees; every field is
     * nullable, so consumers must handle any absent value.
     */
    class Data(
        val offerId: Int?,
        val loanTermPeriod: Int?,
        val disbursalAmount: MoneyAmount?,
        val owedAmount: MoneyAmount?,
        val principal: MoneyAmount?,
        val loanDueOn: Date?,
        val interest: Interest?,
        val lateFeeRate: Double?,
        val fees: Fee?
    ) : ResponseDataAtlas
}
