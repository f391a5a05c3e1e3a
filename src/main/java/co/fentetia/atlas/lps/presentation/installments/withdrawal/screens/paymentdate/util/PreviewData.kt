/*
 * Builds one fixed PaymentDateUiModel for previews of the payment date screen. Titles and row
 * labels come from string resources, while the row values are literal strings, so nothing is
 * computed or formatted when the preview runs. The calendar state is taken from the calendar
 * component's own preview data instead of being built here.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.util

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiModel
import co.fentetia.components.calendar.util.availableDaysStatePreviewData
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

/**
 * Rows are listed in the order they appear on screen. The amounts add up: principal 1000 plus
 * processing fee 50, iva 5 and interest 20 gives the 1075 in the total row. That total row is the
 * only item with isBold set. If you change one amount, change the total as well, or the preview
 * will show figures that don't add up.
 */
val previewUiModel =
    PaymentDateUiModel(
        title = ResourceDisplayText(R.string.lps_payment_date_title),
        subtitle = ResourceDisplayText(R.string.lps_payment_date_subtitle),
        paymentInfoItems =
            persistentListOf(
                        LabelWithValue(
                            label = ResourceDisplayText(R.string.lps_payment_date_first_payment),
                            value = StringDisplayText("2023-10-01"),
                        ),
                        LabelWithValue(
                            label = ResourceDisplayText(R.string.lps_payment_date_principal),
                            value = StringDisplayText("$1000"),
                        ),
                        LabelWithValue(
                            label = ResourceDisplayText(R.string.lps_payment_date_processing_fee),
                            value = StringDisplayText("$50"),
                        ),
                        LabelWithValue(
                            label = ResourceDisplayText(R.string.lps_payment_date_iva),
                            value = StringDisplayText("$5"),
                        ),
                        LabelWithValue(
                            label = ResourceDisplayText(R.string.lps_payment_date_interest),
                            value = StringDisplayText("$20"),
                        ),
                        LabelWithValue(
                            label = ResourceDisplayText(R.string.lps_payment_date_first_payment_total),
                            value = StringDisplayText("$1075"),
                            isBold = true,
                        ),
            ),
        ctaTitle = ResourceDisplayText(R.string.lps_payment_date_confirm),
        viewUpdatedPlanCtaTitle = ResourceDisplayText(R.string.lps_payment_date_view_updated_plan),
        availableDaysState = availableDaysStatePreviewData.value,
    )
