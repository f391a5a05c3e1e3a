/*
 * Response model whose data payload offers either a two-instalment plan or a single payment, each
 * carrying its own total, dates and offerTermId.
 */
package co.fentetia.atlas.loans.core.rails.data.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import java.util.Date

class InstallmentDetailsResponse : BaseResponseAtlas<InstallmentDetailsResponse.InstallmentDetailsResponseData>() {
    /**
     * instalmentOption is nullable, so consumers must handle a response that offers only the
     * single payment; singlePaymentOption is always present.
     */
    data class InstallmentDetailsResponseData(
        val instalmentOption: InstallmentOption?,
        val singlePaymentOption: SinglePaymentOption
    ) : ResponseDataAtlas

    data class InstallmentOption(
        val firstInstalmentDate: Date,
        val firstInstalmentAmount: MoneyAmount,
        val secondInstalmentDate: Date,
        val secondInstalmentAmount: MoneyAmount,
        val totalAmountDue: MoneyAmount,
        val offerTermId: Int
    )

    data class SinglePaymentOption(
        val totalAmountDue: MoneyAmount,
        val dueDate: Date,
        val offerTermId: Int
    )
}
