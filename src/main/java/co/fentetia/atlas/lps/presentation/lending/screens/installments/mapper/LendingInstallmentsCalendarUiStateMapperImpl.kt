/*
 * Builds the installments screen state for the calendar phase, dispatching on the two
 * CalendarPhaseParams subtypes. For calendar content it takes a calendar from CalendarStateMapper.
 * When projected fees exist, it also marks the later payment dates of the chosen cadence and adds
 * a starting-payment tooltip. For payment plan content it adds a first-payment date summary and a
 * payment plan section. Both paths keep what withoutSpecialSections leaves of the current state
 * and return a new LendingInstallmentsUiState with the selected date. Dates are compared as
 * LocalDate in the system default zone throughout.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapper
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState
import co.fentetia.atlas.lps.presentation.lending.screens.installments.withoutSpecialSections
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ConcatDisplayText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import mx.com.tala.R

/**
 * Anvil binds this class as the LendingInstallmentsCalendarUiStateMapper for ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LendingInstallmentsCalendarUiStateMapper::class)
public class LendingInstallmentsCalendarUiStateMapperImpl constructor(
    private val moneyFormatter: LpsMoneyFormatter,
    private val calendarStateMapper: CalendarStateMapper,
) : LendingInstallmentsCalendarUiStateMapper {

    override fun mapCalendarPhase(params: LendingInstallmentsUiStateMapper.Params.CalendarPhaseParams): LendingInstallmentsUiState {
        return when (params) {
            is LendingInstallmentsUiStateMapper.Params.CalendarContent -> mapCalendarContent(params)
            is LendingInstallmentsUiStateMapper.Params.PaymentPlanContent -> {
                mapPaymentPlanContent(params)
            }
        }
    }

    /**
     * Used once a first payment date is chosen. The screen gets a summary of that date and a
     * payment plan section after whatever withoutSpecialSections keeps from currentData, which is
     * read here without a null check.
     */
    private fun mapPaymentPlanContent(
        params: LendingInstallmentsUiStateMapper.Params.PaymentPlanContent,
    ): LendingInstallmentsUiState {
        val zone = ZoneId.systemDefault()
        val paymentLocalDate = params.selectedDate.toInstant().atZone(zone).toLocalDate()
        // Counts whole days between today and the payment date, both in the system zone: a payment
        // 14 days from today gives 14, today gives 0, and a past date gives a negative count.
        val daysUntilPayment = ChronoUnit.DAYS.between(LocalDate.now(zone), paymentLocalDate)
        // The pattern shows the locale's short month name and the day without zero padding, so the
        // 5th of a month reads as 5.
        val formattedDate = paymentLocalDate.format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()))

        val paymentDateSummarySection =
            LendingInstallmentsSection.PaymentDateSummary(
                formattedDate,
                daysUntilPayment,
                ResourceDisplayText(R.string.lending_installments_first_payment_date),
            )

        val sections =
            params.currentData
                .withoutSpecialSections() + paymentDateSummarySection

        val paymentPlanSection =
            LendingInstallmentsSection.PaymentPlan(
                lk.g_2.p0(),
                null,
                true,
            )

        val collapseSections = (sections + paymentPlanSection).toImmutableList()

        // Unlike the cadence mapper, a new state is built here instead of calling withSections on
        // currentData, carrying only the new sections and the chosen date.
        return LendingInstallmentsUiState(
            sections = collapseSections,
            selectedDate = params.selectedDate,
        )
    }

    /**
     * Used while the calendar is shown; currentData and selectedDate may both be null.
     */
    private fun mapCalendarContent(
        params: LendingInstallmentsUiStateMapper.Params.CalendarContent,
    ): LendingInstallmentsUiState {
        val selectedDate = params.selectedDate
        val zone = ZoneId.systemDefault()

        val selectedLocalDate =
            selectedDate
                ?.toInstant()
                ?.atZone(zone)
                ?.toLocalDate()

        // CalendarStateMapper builds the days and error state from the projected fees, the
        // selected day and the error flags in params; everything below only adds to its result.
        val baseCalendarState =
            calendarStateMapper.buildCalendarState(
                params.projectedFees,
                selectedLocalDate,
                ProductType.INSTALLMENTS,
                params.showError,
                false,
                params.showEmptyDateError,
            )

        // Payment dates and the tooltip are only applied once there are projected fees.
        val updatedCalendarState =
            if (params.projectedFees.isNotEmpty()) {
                val paymentSchedule =
                    buildPaymentSchedule(
                        selectedDate = selectedDate,
                        selectedCadence = params.selectedCadence,
                        projectedFees = params.projectedFees,
                        zone = zone,
                    )

                // True only when a day is selected and some projected fee falls on that same local
                // date with selectableDueDate set; with no selected day it is false, which keeps
                // the tooltip hidden.
                val hasSelectablePayment =
                    selectedLocalDate != null &&
                        params.projectedFees.any { fee ->
                            fee.date.toInstant().atZone(zone).toLocalDate() == selectedLocalDate && fee.selectableDueDate
                        }

                // Days already selected stay selected. The schedule holds only dates after the
                // first payment, and those are marked selected as well.
                val updatedDays =
                    (
                        baseCalendarState.days
                            .map { day -> day.copy(isSelected = day.isSelected || day.localDate in paymentSchedule) }
                    ).toImmutableList()

                // The tooltip is null unless hasSelectablePayment holds and both the starting
                // payment and the cadence are known.
                val calendarContextBanner =
                    buildCalendarContextBanner(
                        startingPayment = params.startingPayment,
                        selectedCadence = params.selectedCadence,
                        hasSelectablePayment = hasSelectablePayment,
                    )

                baseCalendarState.copy(
                    days = updatedDays,
                    tooltipText = calendarContextBanner,
                )
            } else {
                baseCalendarState
            }

        // The scroll hint is carried over from the calendar already in the state, so once it is
        // false it stays false across rebuilds. It is true when there is no current state or no
        // calendar in it.
        val existingCalendar = params.currentData?.findCalendar()
        val showScrollHint = existingCalendar?.showScrollHint ?: true

        val calendarSection =
            LendingInstallmentsSection.Calendar(
                calendarState = updatedCalendarState,
                showScrollHint = showScrollHint,
                firstDayOfWeek = DayOfWeek.SUNDAY,
                isLoading = false,
            )

        // When currentData is null, an empty state with no date is filtered instead, so the result
        // holds only the calendar; otherwise the calendar goes after whatever
        // withoutSpecialSections keeps.
        val sections =
            (
                (params.currentData ?: LendingInstallmentsUiState(persistentListOf(), null))
                    .withoutSpecialSections() + calendarSection
            ).toImmutableList()

        return LendingInstallmentsUiState(
            sections = sections,
            selectedDate = selectedDate,
        )
    }

    /**
     * Builds the tooltip from a resource prefix, the formatted amount padded with spaces and the
     * cadence label. Pay all at once instead uses its own tooltip resource followed by the amount.
     * If the formatter returned X, the weekly text is the start-at resource, then " X ", then the
     * weekly label.
     */
    private fun buildCalendarContextBanner(
        startingPayment: Money?,
        selectedCadence: InstallmentsCadence?,
        hasSelectablePayment: Boolean,
    ): DisplayText? {
        if (!hasSelectablePayment || startingPayment == null || selectedCadence == null) {
            return null
        }

        val amountText =
            moneyFormatter.formatAmount(
                startingPayment,
                ProductType.INSTALLMENTS,
            )

        return when (selectedCadence) {
            InstallmentsCadence.PAY_ALL_AT_ONCE -> {
                ConcatDisplayText(
                    listOf(
                        ResourceDisplayText(R.string.lending_cadence_pay_at_once_calendar_tooltip),
                        StringDisplayText(" $amountText"),
                    ),
                )
            }

            InstallmentsCadence.WEEKLY -> {
                ConcatDisplayText(
                    listOf(
                        ResourceDisplayText(R.string.lending_cadence_plans_start_at),
                        StringDisplayText(" $amountText "),
                        ResourceDisplayText(R.string.lending_cadence_weekly),
                    ),
                )
            }

            InstallmentsCadence.BIWEEKLY_14,
            InstallmentsCadence.BIWEEKLY_15,
            -> {
                ConcatDisplayText(
                    listOf(
                        ResourceDisplayText(R.string.lending_cadence_plans_start_at),
                        StringDisplayText(" $amountText "),
                        ResourceDisplayText(R.string.lending_cadence_bi_weekly),
                    ),
                )
            }

            InstallmentsCadence.MONTHLY -> {
                ConcatDisplayText(
                    listOf(
                        ResourceDisplayText(R.string.lending_cadence_plans_start_at),
                        StringDisplayText(" $amountText "),
                        ResourceDisplayText(R.string.lending_cadence_monthly),
                    ),
                )
            }
        }
    }

    // Payment dates after the selected one, following the cadence up to the last projected fee.
    private fun buildPaymentSchedule(
        selectedDate: java.util.Date?,
        selectedCadence: InstallmentsCadence?,
        projectedFees: List<ProjectedFee>,
        zone: ZoneId,
    ): Set<LocalDate> {
        // The latest projected fee date, compared as java.util.Date and then turned into a local
        // date, bounds the schedule; an empty fee list gives an empty set.
        val lastPayment =
            projectedFees
                .maxByOrNull { it.date }
                ?.date
                ?.toInstant()
                ?.atZone(zone)
                ?.toLocalDate()
                ?: return emptySet()

        // Without a selected first payment there is nothing to step from, so the set is empty.
        val firstPaymentDate =
            selectedDate
                ?.toInstant()
                ?.atZone(zone)
                ?.toLocalDate() ?: return emptySet()

        // Pay all at once has no later payments, and with no cadence there is no step size, so
        // both return an empty set before the loop.
        if (selectedCadence == null || selectedCadence == InstallmentsCadence.PAY_ALL_AT_ONCE) {
            return emptySet()
        }

        // Starts from the first payment date but never adds it; each pass steps one cadence
        // interval from the previous date. Weekly, with a first payment on the 1st and the last
        // fee on the 20th, gives the 8th and the 15th, then stops at the 22nd.
        return buildSet {
            var paymentDate: LocalDate = firstPaymentDate

            while (true) {
                val nextPaymentDate: LocalDate? =
                    when (selectedCadence) {
                        InstallmentsCadence.WEEKLY -> {
                            paymentDate.plusDays(7)
                        }

                        InstallmentsCadence.BIWEEKLY_14,
                        InstallmentsCadence.BIWEEKLY_15,
                        -> {
                            paymentDate.plusDays(14)
                        }

                        InstallmentsCadence.MONTHLY -> {
                            // plusMonths clamps to the last valid day, and each step builds on the
                            // previous date. So a first payment on the 31st, followed by a 30-day
                            // month, gives the 30th, and the day stays on the 30th or an earlier
                            // one from then on.
                            paymentDate.plusMonths(1)
                        }

                        InstallmentsCadence.PAY_ALL_AT_ONCE -> {
                            null
                        }
                    }

                // A date equal to the last fee date is still added; only a later date ends the
                // loop, and because every step moves forward the loop always ends.
                if (nextPaymentDate == null || nextPaymentDate > lastPayment) {
                    break
                }
                add(nextPaymentDate)
                paymentDate = nextPaymentDate
            }
        }
    }
}
