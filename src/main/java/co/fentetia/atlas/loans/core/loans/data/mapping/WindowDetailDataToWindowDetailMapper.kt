/*
 * Converts a repayment window response into the RepaymentWindowDetail domain model and rejects any
 * response that lacks one of six fields. The class implements two mapper interfaces, and both map
 * and mapDataToDomain go through one private conversion, so the two entry points cannot diverge.
 * Amounts are converted with toMoneyAmount and fee data with the fee helpers, while dates and the
 * interval period pass through unchanged.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.data.common.DataSourceToDomainMapper
import co.fentetia.atlas.loans.core.loans.data.models.toFeeDomain
import co.fentetia.atlas.loans.core.loans.data.models.toFeeWaiverDomain
import co.fentetia.atlas.loans.core.loans.data.responses.RepaymentWindowDetailResponse
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class WindowDetailDataToWindowDetailMapper
    : DataSourceToDomainMapper<RepaymentWindowDetailResponse.RepaymentWindowDetail, RepaymentWindowDetail>,
    DataToDomainMapper<
        RepaymentWindowDetailResponse.RepaymentWindowDetail,
        RepaymentWindowDetail
        >
{
    private fun toRepaymentWindowDetail(
        input: RepaymentWindowDetailResponse.RepaymentWindowDetail
    ): RepaymentWindowDetail {
        // Each require throws IllegalArgumentException naming the first missing field, checked in
        // this order. For example, a response lacking both windowId and dueOn reports windowId.
        require(input.windowId != null) { "windowId is required." }
        require(input.expectedDueAmount != null) { "expectedDueAmount is required." }
        require(input.gracePeriodExpiresOn != null) { "gracePeriodExpiresOn is required." }
        require(input.intervalPeriod != null) { "intervalPeriod is required." }
        require(input.outstandingDueAmount != null) { "outstandingDueAmount is required." }
        require(input.dueOn != null) { "dueOn is required." }
        // lateFees, lateFeesAppliedOn, lateFeeWaiver and repaidOn are not required: nulls pass
        // through, and the fee conversions run only on present values through safe calls.
        return RepaymentWindowDetail(
            windowId = input.windowId,
            dueOn = input.dueOn,
            expectedDueAmount = input.expectedDueAmount.toMoneyAmount(),
            gracePeriodExpiresOn = input.gracePeriodExpiresOn,
            intervalPeriod = input.intervalPeriod,
            lateFees = input.lateFees?.toFeeDomain(),
            lateFeesAppliedOn = input.lateFeesAppliedOn,
            lateFeeWaiver = input.lateFeeWaiver?.toFeeWaiverDomain(),
            outstandingDueAmount = input.outstandingDueAmount.toMoneyAmount(),
            repaidOn = input.repaidOn
        )
    }

    override fun map(
        input: RepaymentWindowDetailResponse.RepaymentWindowDetail
    ): RepaymentWindowDetail {
        // Delegates to the shared conversion, so the required-field checks apply here too.
        return toRepaymentWindowDetail(input = input)
    }

    override fun mapDataToDomain(
        input: RepaymentWindowDetailResponse.RepaymentWindowDetail
    ): RepaymentWindowDetail {
        // It gives the same result as map for the same input, because both call the one
        // conversion.
        return toRepaymentWindowDetail(input = input)
    }
}
