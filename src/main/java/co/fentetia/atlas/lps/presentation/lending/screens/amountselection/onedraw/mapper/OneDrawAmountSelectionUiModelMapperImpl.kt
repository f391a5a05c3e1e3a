/*
 * Maps the offer-selection amount format to display text for a Money value. Callers read
 * amountFormat from the instance Anvil binds in ActivityScope, then pass it with the amount to the
 * static formatAmount.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper

import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = OneDrawAmountSelectionUiModelMapper::class, scope = ActivityScope::class)
class OneDrawAmountSelectionUiModelMapperImpl @Inject constructor(
    private val config: LpsOfferSelectionUiConfig,
) : OneDrawAmountSelectionUiModelMapper {
    /**
     * Custom getter, so each read returns the config's current amountFormat rather than a value
     * captured at construction.
     */
    override val amountFormat get() = config.amountFormat

    companion object {
        /**
         * Both formats drop decimals, and ALTERNATIVE_DISPLAY also strips symbols and spaces. The
         * when has no else branch, so a new AmountFormat constant needs its own branch here before
         * this compiles.
         */
        fun formatAmount(format: LpsOfferSelectionUiConfig.AmountFormat, money: Money): String {
            return when (format) {
                LpsOfferSelectionUiConfig.AmountFormat.DISPLAY ->
                    MoneyAmountFormatter.formatMoney(money, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                LpsOfferSelectionUiConfig.AmountFormat.ALTERNATIVE_DISPLAY ->
                    MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(money, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            }
        }
    }
}
