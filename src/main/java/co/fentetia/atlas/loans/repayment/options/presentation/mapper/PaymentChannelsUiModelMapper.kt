/*
 * Declares the contract for grouping payment channels into the sectioned PaymentChannelsUiModel.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.mapper

import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

/**
 * PaymentChannelsUiModelMapperImpl is bound to it in ActivityScope.
 */
public interface PaymentChannelsUiModelMapper {
    /**
     * amount may be null and is passed through unchanged to each item.
     */
    public fun mapToSections(channels: List<PaymentChannel>, amount: Money?): PaymentChannelsUiModel
}
