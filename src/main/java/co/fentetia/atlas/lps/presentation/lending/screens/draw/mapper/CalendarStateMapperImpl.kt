package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig
import co.fentetia.components.calendar2.model.TalaCalendarV2Day
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.PluralResourceDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.collections.immutable.toImmutableList
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject
import mx.com.tala.R

/**
 * Implementation of CalendarStateMapper.
 * Handles the complex transformation of projected fees into calendar state.
 */
@ContributesBinding(ActivityScope::class, boundType = CalendarStateMapper::class)
class CalendarStateMapperImpl @Inject constructor(
    config: LendingPaymentDateUiConfig,
    private val formatter: LpsMoneyFormatter,
) : CalendarStateMapper {

    /**
     * Builds the complete calendar state from projected fees and settlement input.
     *
     * @param projectedFees List of fees projected for different payment dates
     * @param settlementDate Currently selected settlement date (null if none selected)
     * @param productType Product type for amount formatting
     * @param hasInvalidDate Whether an invalid date was selected (15-61 day range)
     * @param isLoadingMoreMonths Whether we're loading additional months
     * @param hasNoDateSelected Whether no date is currently selected
     * @return Complete TalaCalendarV2State ready for rendering
     */
    override fun buildCalendarState(
        projectedFees: List<ProjectedFee>,
        settlementDate: LocalDate?,
        productType: ProductType,
        hasInvalidDate: Boolean,
        isLoadingMoreMonths: Boolean,
        hasNoDateSelected: Boolean,
    ): TalaCalendarV2State {

        // Returns before the emptiness check, so an empty projectedFees list is accepted in this
        // phase.
        if (isLoadingMoreMonths) {
            // Months-browser phase: every day of the current and next month is listed,
            // none of them selectable or selected.
            val zoneId = ZoneId.systemDefault()
            val today = YearMonth.now()
            val displayMonths = listOf(today, today.plusMonths(1))
            val allDatesInLoadedMonths =
                displayMonths.flatMap { month -> (1..month.lengthOfMonth()).map { day -> month.atDay(day) } }
            val pickerDays = allDatesInLoadedMonths.map { date ->
                TalaCalendarV2Day(
                    date = Date.from(date.atStartOfDay(zoneId).toInstant()),
                    isValid = false,
                    isSelected = false,
                )
            }
            return TalaCalendarV2State(
                days = pickerDays.toImmutableList(),
                isLoading = true,
            )
        }

        // Required because minBy below throws on an empty list.
        require(projectedFees.isNotEmpty()) { "projectedFees must not be empty" }
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        // Each fee date is converted to a local date in the system zone, so it matches
        // settlementDate and today by calendar day.
        val projectedFeesWithLocalDate = projectedFees.map { fee ->
            fee to fee.date.toInstant().atZone(zoneId).toLocalDate()
        }

        // When the earliest projected fee falls in a later month, today is added so the current month is shown
        val currentMonth = YearMonth.from(today)
        // If today's month is earlier than the first fee's month, today's day is added so the
        // current month still appears.
        val earliestFeeMonth = YearMonth.from(projectedFeesWithLocalDate.minBy { it.second }.second)
        val todayDay = if (currentMonth < earliestFeeMonth) {
            TalaCalendarV2Day(
                date = Date.from(today.atStartOfDay(zoneId).toInstant()),
                isValid = false,
                isSelected = false,
            )
        } else {
            null
        }

        // Build day data list from projected fees
        val dayData = buildList {
            // The day keeps the raw fee.date, while selection is compared on the converted local
            // date.
            projectedFeesWithLocalDate.forEach { (fee, feeDate) ->
                add(
                    TalaCalendarV2Day(
                        date = fee.date,
                        isValid = fee.selectableDueDate,
                        isSelected = feeDate == settlementDate,
                    )
                )
            }

        }
        // At most one extra day is appended, and only when todayDay is non-null.
        val days = (dayData + listOfNotNull(todayDay)).toImmutableList()

        // Build payment summary if a selectable settlement date is selected
        val paymentSummary = settlementDate?.let {
            // If several fees share the selected day, the first one wins; with no matching fee, or
            // an unselectable one, there is no summary.
            projectedFeesWithLocalDate
                .firstOrNull { (_, feeDate) -> feeDate == it }
                ?.let { (fee, _) ->
                    if (fee.selectableDueDate) {
                        buildPaymentSummary(today, settlementDate, fee, productType)
                    } else {
                        null
                    }
                }
        }

        // Build error message based on state
        val errorText = buildErrorText(
            hasNoDateSelected = hasNoDateSelected,
            hasInvalidDate = hasInvalidDate,
        )

        // isLoading is always false here, because the loading case returned earlier.
        return TalaCalendarV2State(
            days = days,
            tooltipText = paymentSummary,
            errorText = errorText,
            isLoading = isLoadingMoreMonths,
        )
    }

    /**
     * Builds the payment summary with the formatted total balance and the number of days
     * from today up to and including the selected date.
     */
    private fun buildPaymentSummary(
        today: LocalDate,
        selectedDate: LocalDate,
        fee: ProjectedFee,
        productType: ProductType,
    ): DisplayText {
        // The count includes the selected day, so a date 14 days after today gives 15.
        val daysUntilDue = ChronoUnit.DAYS.between(
            today,
            selectedDate,
        ).toInt() + 1
        val amount = formatter.formatAmount(fee.totalBalance, productType)
        return PluralResourceDisplayText(
            resourceId = R.plurals.lending_payment_date_payment_summary,
            quantity = daysUntilDue,
            StringDisplayText(amount), StringDisplayText(daysUntilDue.toString()),
        )
    }

    /**
     * Builds error text based on the current state.
     * Priority order: No date selected > Invalid date
     */
    private fun buildErrorText(
        hasNoDateSelected: Boolean,
        hasInvalidDate: Boolean,
    ): DisplayText? {
        // No date selected is checked first, so it hides the invalid-date message when both are
        // set.
        return when {
            hasNoDateSelected -> ResourceDisplayText(R.string.lending_payment_date_no_date_selected)
            hasInvalidDate -> ResourceDisplayText(R.string.lending_payment_date_invalid_date_15_to_61)
            else -> null
        }
    }
}
