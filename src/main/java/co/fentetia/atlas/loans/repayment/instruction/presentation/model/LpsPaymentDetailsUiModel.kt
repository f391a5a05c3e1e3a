/*
 * Holds the state of a payment details screen. It has an optional header, title and subtitle, a
 * list of label-value rows, and flags for the early-payments link and a loading state. With all
 * defaults, it describes an empty screen that is not loading.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.model

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import collections.ItemCollection

import kotlinx.collections.immutable.persistentListOf

data class LpsPaymentDetailsUiModel(
    val header: Header? = null,
    val title: DisplayText? = null,
    val subtitle: DisplayText? = null,
    val items: ItemCollection<LabelWithValue> = persistentListOf(),
    val showEarlyPaymentsLink: Boolean = false,
    val showLoading: Boolean = false
) {
    /**
     * The subtitle reuses LabelWithValue, so header and list rows share one row type.
     */
    data class Header(
        val title: DisplayText,
        val subtitle: LabelWithValue
    )

    /**
     * Rows default to Primary color and regular weight unless the caller overrides them.
     */
    data class LabelWithValue(
        val label: DisplayText,
        val value: DisplayText,
        val color: TalaTextColor = TalaTextColor.Primary,
        val isBold: Boolean = false
    )
}
