/*
 * Turns a label resource, an optional rate and an amount into breakdown rows, formatting money as
 * installments product amounts. The optional-rate builder filters its inputs and then delegates to
 * the rate builder, which passes the formatted percentage into the label resource as an argument.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utils.ui.formatPercent

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the ActivityScope implementation of the model mapper interface.
 */
@ContributesBinding(boundType = LendingInstallmentsBreakdownUiModelMapper::class, scope = ActivityScope::class)
class LendingInstallmentsBreakdownUiModelMapperImpl @Inject constructor(
    val formatter: LpsMoneyFormatter,
    val config: LendingBreakdownUiConfig,
) : LendingInstallmentsBreakdownUiModelMapper {
    override fun rowFromAmount(labelResId: Int, amount: Money?): LendingBreakdownRowUiModel? {
        // A null amount yields no row rather than a row with an empty value.
        if (amount == null) return null
        return LendingBreakdownRowUiModel(
            label = ResourceDisplayText(labelResId),
            value = StringDisplayText((formatter as LpsMoneyFormatterImpl).formatAmount(amount, ProductType.INSTALLMENTS)),
            isBold = false,
            shouldShowDivider = false,
        )
    }

    override fun rowFromRate(labelResId: Int, rate: Double, amount: Money?): LendingBreakdownRowUiModel? {
        // Only the amount is checked here, so a rate of 0.0 still renders its row, with the
        // percentage shown inside the label.
        if (amount == null) return null
        return LendingBreakdownRowUiModel(
            label = ResourceDisplayText(
                labelResId,
                StringDisplayText(rate.formatPercent()),
            ),
            value = StringDisplayText((formatter as LpsMoneyFormatterImpl).formatAmount(amount, ProductType.INSTALLMENTS)),
            isBold = false,
            shouldShowDivider = false,
        )
    }

    override fun rowFromOptionalRate(labelResId: Int, rate: Double?, amount: Money?): LendingBreakdownRowUiModel? {
        // Both guards return null, so a null or non-positive rate or amount yields no row; a 0.0
        // rate drops the row here, whereas rowFromRate would keep it.
        val positiveRate = rate?.takeIf { it > 0.0 } ?: return null
        val positiveAmount = amount?.takeIf { it.isGreaterThanZero() } ?: return null
        return rowFromRate(labelResId, positiveRate, positiveAmount)
    }
}
