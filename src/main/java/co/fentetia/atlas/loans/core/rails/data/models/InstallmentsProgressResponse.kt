/*
 * Models a response reporting repayment progress. The base response is typed with a wrapper whose
 * one field holds instalment dates and amounts, plus loan and repaid totals.
 */
package co.fentetia.atlas.loans.core.rails.data.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import java.util.Date

class InstallmentsProgressResponse :
    BaseResponseAtlas<InstallmentsProgressResponse.InstallmentProgressResponseData>() {

    data class InstallmentProgressResponseData(
        val repaymentInstalments: InstallmentProgress
    ) : ResponseDataAtlas

    /**
     * Exactly two instalments are held as separate fields rather than a list, so a schedule with
     * any other count cannot be represented here.
     */
    data class InstallmentProgress(
        val firstInstalmentDate: Date,
        val firstInstalmentAmount: MoneyAmount,
        val secondInstalmentDate: Date,
        val secondInstalmentAmount: MoneyAmount,
        val totalLoanAmount: MoneyAmount,
        val totalRepaidAmount: MoneyAmount
    )
}
