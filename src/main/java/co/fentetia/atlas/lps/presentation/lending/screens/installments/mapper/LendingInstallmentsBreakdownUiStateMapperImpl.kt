/*
 * Builds the installments screen state for a chosen payment date. It turns that date into a short
 * label plus a day count and picks the selected payment plan option. It then assembles breakdown
 * rows from the selected installment's totals or, failing those, from the projected fee. Row
 * construction goes through the model mapper, whose config decides which fee rows appear and in
 * what order. The result keeps the sections of the current state returned by
 * withoutSpecialSections and appends the new summaries and the breakdown.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState
import co.fentetia.atlas.lps.presentation.lending.screens.installments.withoutSpecialSections
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import java.util.Locale

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import mx.com.tala.R

/**
 * Anvil binds this class as the ActivityScope implementation of the state mapper interface.
 */
@ContributesBinding(boundType = LendingInstallmentsBreakdownUiStateMapper::class, scope = ActivityScope::class)
class LendingInstallmentsBreakdownUiStateMapperImpl @Inject constructor(
    private val modelMapper: LendingInstallmentsBreakdownUiModelMapper,
) : LendingInstallmentsBreakdownUiStateMapper {
    override fun mapBreakdown(
        content: LendingInstallmentsUiStateMapper.Params.BreakdownContent,
    ): LendingInstallmentsUiState {
        // The same zone converts the selected date and defines today, so the day count below
        // compares two dates on the same local calendar.
        val zone = ZoneId.systemDefault()
        val selectedDate = content.selectedDate
        val date = selectedDate.toInstant().atZone(zone).toLocalDate()
        // The pattern gives the abbreviated month name and an unpadded day in the device locale,
        // so day 5 shows as 5, not 05.
        val dateText = date.format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()))
        // Counts whole days from today to the selected date: tomorrow gives 1, today gives 0, and
        // a past date gives a negative number.
        val daysFromToday = ChronoUnit.DAYS.between(LocalDate.now(zone), date)
        val paymentDateSummary = LendingInstallmentsSection.PaymentDateSummary(
            paymentDateText = dateText,
            daysFromToday = daysFromToday,
            label = ResourceDisplayText(R.string.lending_installments_payment_date_label),
        )

        val sourceCurrentData = content.currentData
        // The plan summary exists only if a payment plan is found and one of its options has the
        // selected option id; otherwise it stays null and is left out of the sections.
        val paymentPlan = sourceCurrentData.findPaymentPlan()
        val selectedPaymentPlanSummary = paymentPlan
            ?.options
            ?.firstOrNull { option -> option.id == paymentPlan.selectedOptionId }
            ?.let { option ->
                LendingInstallmentsSection.PaymentPlanSummary(
                    amountText = option.amountText,
                    frequencyText = option.frequencyText,
                    paymentsQuantity = option.paymentsQuantity,
                    paymentsLabel = option.paymentsLabel,
                )
            }

        // projectedFee supplies every rate and both tax-on figures; a selected installment, when
        // present, overrides only the totals derived below.
        val projectedFee = content.projectedFee
        val amount = content.drawAmount
        // Among the config-driven rows, processing fee and both tax-on rows vanish unless rate and
        // amount are positive. Daily interest, fixed interest and service fee rows vanish only on
        // a null interest total. Total taxes vanish unless above zero.
        val selectedInstallment = content.selectedInstallment
        val mapper = modelMapper as LendingInstallmentsBreakdownUiModelMapperImpl
        val formatter = mapper.formatter as LpsMoneyFormatterImpl
        // Each total falls back on its own: if an installment is selected but its total interest
        // is null, the projected interest is used while the other installment totals still apply.
        // Balance comes from the installment's totalAmount but from the fee's totalBalance.
        val effectiveTotalProcessingFee = selectedInstallment?.totalProcessingFee ?: projectedFee.totalProcessingFee
        val effectiveTotalInterest = selectedInstallment?.totalInterest ?: projectedFee.totalInterest
        val effectiveTotalTax = selectedInstallment?.totalTax ?: projectedFee.totalTax
        val effectiveTotalBalance = selectedInstallment?.totalAmount ?: projectedFee.totalBalance
        // Controls two things: the lead you-pay row appears only when nothing is selected, and the
        // chosen amount row is bold only then.
        val hasSelectedInstallment = selectedInstallment != null

        // Renders the configured breakdown rows, skipping those without a value.
        val rows = buildList {
            // With no installment selected, the list starts with the balance wrapped in a value
            // template resource, so the balance shows both here and in the closing total row.
            if (!hasSelectedInstallment) {
                add(
                    LendingBreakdownRowUiModel(
                        label = ResourceDisplayText(R.string.lending_installments_breakdown_you_pay),
                        value = ResourceDisplayText(
                            R.string.lending_installments_breakdown_you_pay_value,
                            StringDisplayText(formatter.formatAmount(effectiveTotalBalance, ProductType.INSTALLMENTS)),
                        ),
                        isBold = false,
                        shouldShowDivider = false,
                    ),
                )
            }

            // The row set and order come from the injected config, which also supplies the total
            // label. The two tax-on rows always use projected
            // figures, even when an installment is selected.
            addAll(
                mapper.config.rows.mapNotNull { row ->
                    when (row) {
                        is LendingBreakdownUiConfig.BreakdownRow.ChosenAmount -> LendingBreakdownRowUiModel(
                            label = ResourceDisplayText(R.string.lending_breakdown_chosen_amount),
                            value = StringDisplayText(formatter.formatAmount(amount, ProductType.INSTALLMENTS)),
                            isBold = !hasSelectedInstallment,
                            shouldShowDivider = false,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.ProcessingFee -> mapper.rowFromOptionalRate(
                            row.labelResId,
                            projectedFee.processingFeeRate,
                            effectiveTotalProcessingFee,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.TotalInterest -> mapper.rowFromAmount(
                            R.string.lending_breakdown_interest,
                            effectiveTotalInterest,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.DailyInterest -> mapper.rowFromRate(
                            R.string.lending_breakdown_daily_interest,
                            projectedFee.interestRate,
                            effectiveTotalInterest,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.FixedInterest -> mapper.rowFromRate(
                            R.string.lending_breakdown_fixed_interest,
                            projectedFee.fixedInterestRate,
                            effectiveTotalInterest,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.TaxOnInterest -> mapper.rowFromOptionalRate(
                            R.string.lending_breakdown_iva_on_interest,
                            projectedFee.taxOnInterestRate,
                            projectedFee.totalTaxOnInterest,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.TaxOnProcessingFee -> mapper.rowFromOptionalRate(
                            R.string.lending_breakdown_gst_on_fee,
                            projectedFee.taxOnProcessingFeeRate,
                            projectedFee.totalTaxOnProcessingFee,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.TotalServiceFees -> mapper.rowFromRate(
                            row.labelResId,
                            projectedFee.interestRate,
                            effectiveTotalInterest,
                        )

                        is LendingBreakdownUiConfig.BreakdownRow.TotalTaxes -> effectiveTotalTax
                            .takeIf { it.isGreaterThanZero() }
                            ?.let { tax ->
                                LendingBreakdownRowUiModel(
                                    label = ResourceDisplayText(row.labelResId),
                                    value = StringDisplayText(formatter.formatAmount(tax, ProductType.INSTALLMENTS)),
                                    isBold = false,
                                    shouldShowDivider = false,
                                )
                            }

                        is LendingBreakdownUiConfig.BreakdownRow.PlatformFee -> mapper.rowFromAmount(
                            R.string.lending_breakdown_platform_fee,
                            effectiveTotalProcessingFee,
                        )
                    }
                },
            )

            // Always appended last, bold and with a divider. For example, no selection and a
            // config of ChosenAmount plus a TotalTaxes row whose tax is zero give three rows: lead
            // balance, chosen amount and total.
            add(
                LendingBreakdownRowUiModel(
                    label = ResourceDisplayText(mapper.config.totalPaymentLabelResId),
                    value = StringDisplayText(formatter.formatAmount(effectiveTotalBalance, ProductType.INSTALLMENTS)),
                    isBold = true,
                    shouldShowDivider = true,
                ),
            )
        }.toImmutableList()

        // The breakdown always carries the early payment note, whatever rows were produced.
        val breakdown = LendingInstallmentsSection.Breakdown(
            rows = rows,
            supportingText = ResourceDisplayText(R.string.lending_installments_breakdown_early_payment_note),
        )

        // The sections are those of the current state that withoutSpecialSections returns,
        // followed by the date summary, the plan summary if any, then the breakdown; selectedDate
        // passes through unchanged.
        return LendingInstallmentsUiState(
            sections = (
                sourceCurrentData.withoutSpecialSections() +
                    listOfNotNull<LendingInstallmentsSection>(
                        paymentDateSummary,
                        selectedPaymentPlanSummary,
                        breakdown,
                    )
                ).toImmutableList(),
            selectedDate = selectedDate,
        )
    }
}
