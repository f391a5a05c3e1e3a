/*
 * Bundles the settings a payment-date screen reads: the day a week starts on, three string
 * resource ids for labels, and the date display format. Three ready-made presets are kept in the
 * companion object and exposed to Java as static fields through @JvmField.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.utilities.DisplayFormat
import java.time.DayOfWeek
import mx.com.tala.R

data class PaymentDateUiConfig(
    val firstDayOfWeek: DayOfWeek,
    val subtitleLabel: Int,
    val subtitleLabelSingleInstallment: Int,
    val interestsLabel: Int,
    val dateFormat: DisplayFormat,
) {
    companion object {
        /**
         * defaultConfig and shortDayFormatConfig match in every field except dateFormat.
         */
        @JvmField
        val defaultConfig = PaymentDateUiConfig(
            firstDayOfWeek = DayOfWeek.MONDAY,
            subtitleLabel = R.string.lps_payment_date_subtitle,
            subtitleLabelSingleInstallment = R.string.lps_payment_date_subtitle_single_installment,
            interestsLabel = R.string.lps_payment_date_interest,
            dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
        )

        @JvmField
        val shortDayFormatConfig = PaymentDateUiConfig(
            firstDayOfWeek = DayOfWeek.MONDAY,
            subtitleLabel = R.string.lps_payment_date_subtitle,
            subtitleLabelSingleInstallment = R.string.lps_payment_date_subtitle_single_installment,
            interestsLabel = R.string.lps_payment_date_interest,
            dateFormat = DisplayFormat.SHORT_DAY_FULL_MONTH_SP,
        )

        /**
         * alternativeConfig differs from defaultConfig in every field: a Sunday week start,
         * alternative subtitle strings, a service-fee label in place of the interest one, and the
         * SHORT_MONTH_FULL_DAY format.
         */
        @JvmField
        val alternativeConfig = PaymentDateUiConfig(
            firstDayOfWeek = DayOfWeek.SUNDAY,
            subtitleLabel = R.string.lps_payment_date_subtitle_alternative,
            subtitleLabelSingleInstallment = R.string.lps_payment_date_subtitle_single_installment_alternative,
            interestsLabel = R.string.lps_payment_date_service_fee,
            dateFormat = DisplayFormat.SHORT_MONTH_FULL_DAY,
        )
    }
}
