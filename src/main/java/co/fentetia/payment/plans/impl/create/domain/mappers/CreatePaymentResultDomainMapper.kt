/*
 * Maps a create-payment-plan response to a Boolean. The result is true when the response carries
 * data with a non-null id, and false when either is missing.
 */
package co.fentetia.payment.plans.impl.create.domain.mappers

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanResponseDto

class CreatePaymentResultDomainMapper : DataToDomainMapper<CreatePaymentPlanResponseDto, Boolean> {
    override fun mapDataToDomain(input: CreatePaymentPlanResponseDto): Boolean {
        return input.data?.id != null
    }

}
