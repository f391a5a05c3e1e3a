/*
 * Turns a maximum repayment amount and its product type into the display model for the
 * amount-to-pay screen. The currency sign comes from the amount's currency, the amount text from
 * LpsMoneyFormatter with the product type passed through, and the label resource from
 * LpsRepaymentUiConfig. The mapper keeps no state between calls, so the same inputs always give
 * the same model as long as the formatter and config stay the same.
 */
package co.fentetia.atlas.lps.presentation.payment.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsRepaymentUiConfig
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.currencymapper.displaySign
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as LpsRepaymentUiModelMapper in the activity-scoped graph, so injecting
 * the interface yields this implementation.
 */
@ContributesBinding(boundType = LpsRepaymentUiModelMapper::class, scope = ActivityScope::class)
class LpsRepaymentUiModelMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter,
    private val repaymentUiConfig: LpsRepaymentUiConfig,
) : LpsRepaymentUiModelMapper {

    /**
     * Installments show the configured installments label; every other product the one-draw
     * label.
     */
    override fun map(maximumAmount: Money, productType: ProductType): LpsRepaymentUiModel =
        LpsRepaymentUiModel(
            amountSymbol = maximumAmount.currency.displaySign,
            maximumAmount = moneyFormatter.formatAmount(maximumAmount, productType),
            amountLabelResId = if (productType == ProductType.INSTALLMENTS) {
                // Only an exact match on ProductType.INSTALLMENTS reaches this branch.
                repaymentUiConfig.installmentsAmountLabelResId
            } else {
                // Every other product type, including any type added later, falls through to the
                // one-draw label.
                repaymentUiConfig.oneDrawAmountLabelResId
            },
        )
}
