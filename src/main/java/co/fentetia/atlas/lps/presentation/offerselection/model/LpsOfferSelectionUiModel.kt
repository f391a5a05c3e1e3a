/*
 * Holds pre-formatted text for an offer-selection screen in nested immutable data classes: a top
 * section, a list of label/value rows with a total, and a bottom calendar section. Every field has
 * a default, so an empty instance can be built and then filled through copy.
 */
package co.fentetia.atlas.lps.presentation.offerselection.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.utilities.DisplayFormat
import java.util.Date

data class LpsOfferSelectionUiModel(
    val topInformation: TopInformation = TopInformation(),
    val amountsInformation: List<AmountInformation> = emptyList(),
    val totalAmountDescription: String = "",
    val totalAmount: String = "",
    val bottomInformation: BottomInformation = BottomInformation()
) {
    /**
     * Both slider models default to null, so this section can hold only text; the amount slider
     * carries Money values and the due-date slider carries Date values.
     */
    data class TopInformation(
        val amountInformation: String = "",
        val amount: String = "",
        val dueDateInformation: String = "",
        val dueDate: String = "",
        val calendarActionLabel: String = "",
        val calendarTitle: String = "",
        val calendarDescription: String = "",
        val amountSliderModel: TalaSliderModel<Money>? = null,
        val dueDateSliderModel: TalaSliderModel<Date>? = null
    )

    data class AmountInformation(
        val label: String = "",
        val value: String = "",
        val areDataInBold: Boolean = false
    )

    /**
     * By default payment info is shown inline and calendar dates use FULL_DAY_SHORT_MONTH.
     */
    data class BottomInformation(
        val calendarPaymentDateLabel: String = "",
        val calendarPaymentAmountLabel: String = "",
        val calendarPaymentInfoLabel: String = "",
        val calendarCtaText: String = "",
        val showPaymentInfoInline: Boolean = true,
        val calendarDateFormat: DisplayFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
    )
}
