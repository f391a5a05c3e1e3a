/*
 * Bundles four Android string resource IDs and one money amount format pattern into a single
 * immutable value.
 */
package co.fentetia.loan.ui.acceptance.loc.models

import androidx.annotation.StringRes
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

data class LocChangeDateUiModel(
    @StringRes val dayPrefix: Int,
    @StringRes val interestRateTextPrefix: Int,
    @StringRes val interestRateChangeNegativeTextPrefix: Int,
    @StringRes val interestRateChangePositiveTextPrefix: Int,
    val shortMoneyFormat: MoneyAmountFormatPattern
)
