/*
 * Implements LpsMoneyFormatter by choosing a format pattern and passing it to
 * MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces. Anvil binds it as LpsMoneyFormatter in
 * AppScope, and the injected LpsCorePresentationUiConfig supplies the pattern for products other
 * than installments.
 */
package co.fentetia.atlas.lps.core.presentation.format

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = LpsMoneyFormatter::class, scope = AppScope::class)
class LpsMoneyFormatterImpl @Inject constructor(
    private val uiConfig: LpsCorePresentationUiConfig,
) : LpsMoneyFormatter {

    override fun formatAmount(
        amount: Money,
        productType: ProductType,
    ): String {
        // INSTALLMENTS always gets FULL, whatever the config says. Any other product type uses the
        // configured pattern, so a config of withoutDecimalsPrimary yields WITHOUT_DECIMALS.
        val format =
            if (productType == ProductType.INSTALLMENTS) MoneyAmountFormatPattern.FULL else uiConfig.moneyFormatPattern
        return MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
            money = amount,
            pattern = format,
        )
    }

    /**
     * Delegates to formatAmount, so both methods always produce the same text.
     */
    override fun formatAmountText(
        amount: Money,
        productType: ProductType,
    ): StringDisplayText =
        StringDisplayText(formatAmount(amount, productType))
}
