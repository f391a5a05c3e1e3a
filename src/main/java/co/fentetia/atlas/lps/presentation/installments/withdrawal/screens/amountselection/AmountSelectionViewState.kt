/*
 * Immutable snapshot of the amount-selection screen. Derived getters turn availableAmounts into
 * formatted range ends and a flag for whether there is more than one choice.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.WITHOUT_DECIMALS
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter

import java.io.Serializable
import java.util.Date

/**
 * Java serialization needs every stored value, including Money and the model types, to be
 * serializable at runtime, or writing the state throws.
 */
data class AmountSelectionViewState constructor(
    val isLoading: Boolean = false,
    val shouldShowPlanRequiredDialog: Boolean = false,
    val selectedAmount: Money? = null,
    val availableAmounts: List<Money> = emptyList(),
    val areAmountsLoading: Boolean = true,
    val uiModel: AmountSelectionUiModel? = null,
    val availableInstallments: List<AmountSelectionInstallment> = emptyList(),
    val selectedInstallmentsOption: AmountSelectionInstallment? = null,
    val selectedDate: Date? = null,
    val selectedDateFormatted: String? = null,
    val shouldShowSelectedDate: Boolean = false,
) : Serializable {

    /**
     * Formats the first entry without symbols, spaces or decimals. An empty list gives an empty
     * string instead of first() throwing.
     */
    val firstSelectableAmountFormatted
        get() = when {
            availableAmounts.isNotEmpty() -> MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(availableAmounts.first(), WITHOUT_DECIMALS)
            else -> ""
        }

    /**
     * Same as the first-amount getter but uses the last entry, so with a single amount both ends
     * show the same text.
     */
    val lastSelectableAmountFormatted
        get() = when {
            availableAmounts.isNotEmpty() -> MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(availableAmounts.last(), WITHOUT_DECIMALS)

            else -> ""
        }

    /**
     * One amount gives false and two give true.
     */
    val hasMultipleAvailableAmounts
        get() = availableAmounts.size > 1
}
