/*
 * Builds the One Draw amount selection model from a list of amounts, formatting each label with
 * the injected money formatter for the given product type. The selected amount and the headline
 * text are chosen separately, and Anvil binds this class to the mapper interface in the activity
 * scope.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.onedraw.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.draw.onedraw.OneDrawAmountSelectionUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@ContributesBinding(ActivityScope::class, boundType = OneDrawAmountSelectionUiModelMapper::class)
class OneDrawAmountSelectionUiModelMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter
) : OneDrawAmountSelectionUiModelMapper {

    override fun createUiModel(
        amounts: List<Money>,
        productType: ProductType,
        preSelectedAmount: Money?,
        cashNeededAmount: Money?
    ): OneDrawAmountSelectionUiModel {
        // A null preset falls back to the first amount. An empty list makes first() throw
        // NoSuchElementException, so callers must pass at least one amount.
        val initialSelectedAmount = preSelectedAmount ?: amounts.first()
        // The headline prefers the cash-needed amount. With amounts 500, 300, 100, no preset and
        // cash needed 250, the selection is 500 but the text shows 250.
        val preSelectedAmountFormatted = moneyFormatter.formatAmount(
            amount = cashNeededAmount ?: initialSelectedAmount,
            productType = productType
        )
        // The first amount feeds the max label and the last feeds the min label, so the list is
        // read from largest to smallest, giving 500 and 100 here.
        return OneDrawAmountSelectionUiModel(
            availableAmounts = amounts.toImmutableList(),
            selectedAmount = initialSelectedAmount,
            preSelectedAmountFormatted = StringDisplayText(preSelectedAmountFormatted),
            maxAmountLabel = StringDisplayText(moneyFormatter.formatAmount(amounts.first(), productType)),
            minAmountLabel = StringDisplayText(moneyFormatter.formatAmount(amounts.last(), productType))
        )
    }
}
