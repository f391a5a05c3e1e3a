/*
 * Picks a money format pattern: FULL when the caller forces it or the product is INSTALLMENTS, and
 * WITHOUT_DECIMALS otherwise. Unlike LpsMoneyFormatterImpl, it never reads
 * LpsCorePresentationUiConfig.
 */
package co.fentetia.atlas.lps.core.presentation.util

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

object LpsAmountFormatter {

    @JvmStatic
    fun resolveFormatPattern(
        forceFullPattern: Boolean,
        productType: ProductType,
    ): MoneyAmountFormatPattern = if (forceFullPattern || productType == ProductType.INSTALLMENTS) {
        MoneyAmountFormatPattern.FULL
    } else {
        MoneyAmountFormatPattern.WITHOUT_DECIMALS
    }
}
