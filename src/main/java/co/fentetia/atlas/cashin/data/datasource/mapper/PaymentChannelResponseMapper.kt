package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse
import co.fentetia.common.payments.domain.model.PaymentChannel

/**
 * Turns a category's channels from the cash-in API into payment channels;
 * PaymentChannelResponseMapperImpl supplies the ActivityScope binding.
 */
interface PaymentChannelResponseMapper {
    fun map(data: PaymentChannelForCategoryResponse.PaymentChannelForCategoryData): List<PaymentChannel>
}
