package co.fentetia.atlas.lps.presentation.payment.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiModel
import co.fentetia.common.core.domain.models.Money

/**
 * Builds the amount-to-pay screen's model: the currency sign, the amount that can be paid at most
 * and the label over it.
 */
interface LpsRepaymentUiModelMapper {
    fun map(maximumAmount: Money, productType: ProductType): LpsRepaymentUiModel
}
