package co.fentetia.atlas.loans.repayment.options.presentation.mapper

import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

/**
 * Implemented by PaymentChannelsUiModelMapperImpl; declares the members that its callers use.
 */
public interface PaymentChannelsUiModelMapper {
    fun mapToSections(channels: List<PaymentChannel>, amount: Money?): PaymentChannelsUiModel
}
