/*
 * Converts a calculate-payment-plan response into a PaymentPlanDetail, turning each installment's
 * amount into a money amount and its date text into a Date. A missing data object, total balance,
 * installment amount or installment date throws IllegalArgumentException. A missing installments
 * list yields an empty list instead.
 */
package co.fentetia.payment.plans.impl.create.domain.mappers

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanResponseDto
import co.fentetia.payment.plans.domain.models.InstallmentDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail

import java.text.SimpleDateFormat

class PaymentPlanDetailDomainMapper :
    DataToDomainMapper<CalculatePaymentPlanResponseDto, PaymentPlanDetail> {
    override fun mapDataToDomain(input: CalculatePaymentPlanResponseDto): PaymentPlanDetail {
        val response = input.data ?: throw IllegalArgumentException("CalculatePaymentPlanResponse data is null")
        val installments = response.installments?.map { installment ->
            InstallmentDetail(
                amount = installment.amount?.toMoneyAmount() ?: throw IllegalArgumentException("Installment amount is null"),
                dueDate = installment.date?.let {
                    // A new formatter per installment parses year-month-day text in the default
                    // time zone. Text whose start does not match the pattern makes parse throw
                    // ParseException.
                    SimpleDateFormat("yyyy-MM-dd").parse(it)
                } ?: throw IllegalArgumentException("Installment date is null")
            )
        } ?: emptyList()

        // Adjustments are always empty from this mapper.
        return PaymentPlanDetail(
            installments = installments,
            totalBalance = response.totalBalance?.toMoneyAmount() ?: throw IllegalArgumentException("Total balance is null"),
            adjustments = listOf()

        )
    }
}
