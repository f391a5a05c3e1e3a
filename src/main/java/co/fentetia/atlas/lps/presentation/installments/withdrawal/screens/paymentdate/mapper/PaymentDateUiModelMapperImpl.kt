/*
 * Builds the payment date screen's UI model from the selectable days, a projected fee and a
 * display mode. mapToUiModel turns the fee into label/value rows, chooses the subtitle and the
 * updated-plan button from the mode, and wraps the days for the calendar. Labels, date format,
 * interest label and first weekday come from the injected PaymentDateUiConfig, and Anvil binds
 * this class as the PaymentDateUiModelMapper in ActivityScope.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiModel
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PaymentDateUiModelMapper::class,
)
class PaymentDateUiModelMapperImpl @Inject constructor(
    private val config: PaymentDateUiConfig,
) : PaymentDateUiModelMapper {
    override fun mapToUiModel(
        days: List<Day>,
        projectedFee: ProjectedFee,
        displayMode: PaymentDateUiModelMapper.DisplayMode,
    ): PaymentDateUiModel {
        val single = displayMode == PaymentDateUiModelMapper.DisplayMode.SINGLE_INSTALLMENT
        // Returns null when the amount is null, so listOfNotNull drops that row rather than
        // showing an empty value.
        fun row(label: Int, value: Money?, isBold: Boolean = false) =
            value?.let { LabelWithValue(ResourceDisplayText(label), StringDisplayText(it.format()), isBold) }
        // List order is display order: first-payment date (always present, as it bypasses row),
        // principal, processing fee, IVA, interest, then the bold total. IVA adds tax on interest
        // and tax on processing fee. Interest falls back to dayInterest when totalInterest is
        // null, and the row is omitted if both are null.
        val rows = listOfNotNull(
            LabelWithValue(
                ResourceDisplayText(R.string.lps_payment_date_first_payment),
                StringDisplayText(projectedFee.date.formatWith(config.dateFormat)),
            ),
            row(R.string.lps_payment_date_principal, projectedFee.totalPrincipal),
            row(R.string.lps_payment_date_processing_fee, projectedFee.totalProcessingFee),
            row(R.string.lps_payment_date_iva, projectedFee.totalTaxOnInterest + projectedFee.totalTaxOnProcessingFee),
            row(config.interestsLabel, projectedFee.totalInterest ?: projectedFee.dayInterest),
            row(R.string.lps_payment_date_first_payment_total, projectedFee.totalBalance, isBold = true),
        )
        // In single-installment mode the updated-plan button title is null and the
        // single-installment subtitle is used. isLoading keeps its default of false.
        return PaymentDateUiModel(
            title = ResourceDisplayText(R.string.lps_payment_date_title),
            subtitle = ResourceDisplayText(if (single) config.subtitleLabelSingleInstallment else config.subtitleLabel),
            paymentInfoItems = rows.toImmutableList(),
            ctaTitle = ResourceDisplayText(R.string.lps_payment_date_confirm),
            viewUpdatedPlanCtaTitle = if (single) null else ResourceDisplayText(R.string.lps_payment_date_view_updated_plan),
            availableDaysState = AvailableDaysState(days),
            firstDayOfWeek = config.firstDayOfWeek,
        )
    }
}
