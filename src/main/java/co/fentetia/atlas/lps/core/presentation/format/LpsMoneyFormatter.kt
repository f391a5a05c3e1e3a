/*
 * Contract for formatting a Money amount for display, where the product type can change the
 * pattern; the result comes as a plain String or as a StringDisplayText.
 */
package co.fentetia.atlas.lps.core.presentation.format

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.StringDisplayText

interface LpsMoneyFormatter {
    fun formatAmount(
        amount: Money,
        productType: ProductType,
    ): String

    fun formatAmountText(
        amount: Money,
        productType: ProductType,
    ): StringDisplayText
}
