/*
 * Implements PlatformMoneyFormatter by sending both format and formatWithPattern to
 * MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces with the caller's pattern. As a result,
 * the two methods return identical strings for the same input.
 */
package co.fentetia.atlas.utilities

import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter

class AtlasMoneyFormatter : PlatformMoneyFormatter {

    override fun format(money: Money, pattern: MoneyAmountFormatPattern): String =
        MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(money, pattern = pattern)

    override fun formatWithPattern(money: Money, pattern: MoneyAmountFormatPattern): String =
        MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(money, pattern = pattern)
}
