/*
 * Builds the amount-selection UI model from the offered amounts. A missing selection falls back to
 * the first offered amount, and a missing preselection falls back to that selection. Every label
 * is formatted by the money formatter for the given product type.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper

import kotlinx.collections.immutable.toImmutableList

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as the mapper interface in the activity-scoped graph.
 */
@ContributesBinding(ActivityScope::class, boundType = LendingAmountSelectionUiModelMapper::class)
internal class LendingAmountSelectionUiModelMapperImpl @Inject constructor(
    private val formatter: LpsMoneyFormatter
) : LendingAmountSelectionUiModelMapper {

    override fun createUiModel(
        selectedAmount: Money?,
        preSelectedAmount: Money?,
        amounts: List<Money>,
        productType: ProductType
    ): LendingAmountSelectionUiModel {
        // amounts must not be empty, because first() throws on an empty list; for example, [500,
        // 300, 100] with no selection resolves to 500.
        val defaultMoney = selectedAmount ?: amounts.first()
        // With both inputs null, the preselection is also 500.
        val defaultPreSelectedAmount = preSelectedAmount ?: defaultMoney

        // The first entry is labelled as the maximum and the last as the minimum, so amounts are
        // taken as ordered from highest to lowest; [500, 300, 100] gives max 500 and min 100.
        return LendingAmountSelectionUiModel(
            availableAmounts = amounts.toImmutableList(),
            selectedAmount = defaultMoney,
            preSelectedAmountFormatted = formatter.formatAmountText(defaultPreSelectedAmount, productType),
            maxAmountLabel = formatter.formatAmountText(amounts.first(), productType),
            minAmountLabel = formatter.formatAmountText(amounts.last(), productType)
        )
    }
}
