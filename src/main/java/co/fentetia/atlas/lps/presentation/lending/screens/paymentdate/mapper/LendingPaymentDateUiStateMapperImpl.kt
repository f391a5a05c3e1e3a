/*
 * Builds each payment-date screen state from a Params case, with one private builder per case. The
 * initial slider, calendar and breakdown builders create a fresh LendingPaymentDateUiState. The
 * slider-with-existing and amount-update builders copy currentData and swap only its section list,
 * so its other fields carry over. Calendar contents come from calendarStateMapper, fee rows from
 * breakdownMapper and amount text from formatter, while date text and the first weekday come from
 * paymentDateUiConfig. Dates are compared and counted as local days in the device's default time
 * zone.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingPaymentDateUiState
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.format

import com.squareup.anvil.annotations.ContributesBinding

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@ContributesBinding(scope = ActivityScope::class, boundType = LendingPaymentDateUiStateMapper::class)
internal class LendingPaymentDateUiStateMapperImpl @Inject constructor(
    private val calendarStateMapper: CalendarStateMapper,
    private val breakdownMapper: LendingBreakdownUiModelMapper,
    private val paymentDateUiConfig: PaymentDateUiConfig,
    private val formatter: LpsMoneyFormatter,
) : LendingPaymentDateUiStateMapper {
    /**
     * Both are getters, so the config is read on each access rather than captured at construction.
     */
    private val firstDayOfWeek get() = paymentDateUiConfig.firstDayOfWeek
    private val dateFormat get() = paymentDateUiConfig.dateFormat

    override fun map(params: LendingPaymentDateUiStateMapper.Params): LendingPaymentDateUiState =
        when (params) {
            is LendingPaymentDateUiStateMapper.Params.InitialSliderContent ->
                mapInitialSlider(params)

            is LendingPaymentDateUiStateMapper.Params.SliderWithExistingContent ->
                mapSliderWithExisting(params)

            is LendingPaymentDateUiStateMapper.Params.AmountUpdatedContent ->
                mapAmountUpdated(params)

            is LendingPaymentDateUiStateMapper.Params.CalendarContent ->
                mapCalendar(params)

            is LendingPaymentDateUiStateMapper.Params.BreakdownContent ->
                mapBreakdown(params)
        }

    /**
     * Converts through the system default zone, so two Date values at different times on the same
     * local day compare equal, and results shift if the device zone changes.
     */
    private fun Date.toLocalDate(): LocalDate =
        toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Starting state: only the slider and no selected date.
     */
    private fun mapInitialSlider(
        params: LendingPaymentDateUiStateMapper.Params.InitialSliderContent,
    ): LendingPaymentDateUiState =
        LendingPaymentDateUiState(
            sections = persistentListOf(
                LendingPaymentDateUiState.Section.AmountSlider(params.sliderModel),
            ),
            selectedDate = null,
        )

    /**
     * Puts the slider first, then picks the rest from currentData in this order: an existing
     * breakdown wins, then a selected date, then the calendar. Sections that are not picked, such
     * as an amount summary, are dropped, while fields other than sections survive through copy.
     */
    private fun mapSliderWithExisting(
        params: LendingPaymentDateUiStateMapper.Params.SliderWithExistingContent,
    ): LendingPaymentDateUiState {
        val sliderSection = LendingPaymentDateUiState.Section.AmountSlider(params.sliderModel)
        val currentData = params.currentData
        val selectedDate = currentData.selectedDate

        val sections = when {
            // This null check is what lets the later !! hold; the summary is added only if
            // currentData has one, giving two or three sections.
            currentData.breakdownSection != null ->
                buildList<LendingPaymentDateUiState.Section> {
                    add(sliderSection)
                    currentData.paymentDateSummarySection?.let { add(it) }
                    add(currentData.breakdownSection!!)
                }.toPersistentList()

            // A date without a breakdown gives the slider plus a summary; the existing summary
            // text is reused unless it is null or empty, in which case the date is formatted anew.
            selectedDate != null ->
                persistentListOf(
                    sliderSection,
                    LendingPaymentDateUiState.Section.PaymentDateSummary(
                        paymentDateText = currentData.paymentDateSummarySection?.paymentDateText?.takeIf { it.isNotEmpty() }
                            ?: selectedDate.format(dateFormat),
                        daysTillPayment = currentData.calculateDaysUntil(selectedDate),
                    ),
                )

            else -> {
                // Reuses the current calendar unchanged; only when none exists is a new one built
                // with no selection, no error and the hint on.
                val calendar = currentData.calendarSection
                    ?: LendingPaymentDateUiState.Section.Calendar(
                        state = calendarStateMapper.map(
                            projectedFees = params.projectedFees,
                            selectedDate = null,
                            productType = params.drawAvailableData.productType,
                            showError = false,
                        ),
                        hintEnabled = true,
                        firstDayOfWeek = firstDayOfWeek,
                    )
                persistentListOf(
                    sliderSection,
                    calendar,
                )
            }
        }

        return currentData.copy(sections = sections)
    }

    /**
     * Updates the existing sections in place: each keeps its position, and only AmountSummary,
     * Breakdown and PaymentDateSummary are replaced. A section missing from currentData is not
     * added. With no selected date both updates below are null, so the Breakdown and
     * PaymentDateSummary sections stay as they were.
     */
    private fun mapAmountUpdated(
        params: LendingPaymentDateUiStateMapper.Params.AmountUpdatedContent,
    ): LendingPaymentDateUiState {
        val currentData = params.currentData
        val drawAmount = params.drawAmount
        val drawAvailableData = params.drawAvailableData
        val productType = drawAvailableData.productType
        val amountText = formatter.format(drawAmount, productType)
        val selectedDate = currentData.selectedDate
        // Requires projectedFees to hold an entry on the selected local day; otherwise first
        // throws NoSuchElementException.
        val updatedBreakdown = selectedDate?.let { date ->
            LendingPaymentDateUiState.Section.Breakdown(
                entries = breakdownMapper.createBreakdownRows(
                    drawAvailableData = drawAvailableData,
                    projectedFee = params.projectedFees.first { it.date.toLocalDate() == date.toLocalDate() },
                    drawAmount = drawAmount,
                    productType = productType,
                ).toPersistentList(),
            )
        }
        // daysTillPayment counts whole local days from today: a date three days ahead gives 3,
        // today gives 0 and a past date gives a negative number.
        val updatedPaymentDateSection = selectedDate?.let { date ->
            LendingPaymentDateUiState.Section.PaymentDateSummary(
                paymentDateText = date.format(dateFormat),
                daysTillPayment = ChronoUnit.DAYS.between(LocalDate.now(ZoneId.systemDefault()), date.toLocalDate()),
            )
        }

        val updatedSections = currentData.sections.map { section ->
            when (section) {
                is LendingPaymentDateUiState.Section.AmountSummary ->
                    LendingPaymentDateUiState.Section.AmountSummary(
                        amountText = amountText,
                        showNotEnoughApprovedLoansForLowerLimitBadge = section.showNotEnoughApprovedLoansForLowerLimitBadge,
                    )

                is LendingPaymentDateUiState.Section.Breakdown ->
                    updatedBreakdown ?: section

                is LendingPaymentDateUiState.Section.PaymentDateSummary ->
                    updatedPaymentDateSection ?: section

                else -> section
            }
        }.toPersistentList()

        return currentData.copy(sections = updatedSections)
    }

    /**
     * Always builds a fresh two-section state, amount summary then calendar, with selectedDate
     * taken from params; any breakdown or slider in currentData is not carried over.
     */
    private fun mapCalendar(
        params: LendingPaymentDateUiStateMapper.Params.CalendarContent,
    ): LendingPaymentDateUiState {
        val currentData = params.currentData
        val drawAvailableData = params.drawAvailableData
        val selectedDate = params.selectedDate
        val showError = params.showError
        // errorTrigger grows by one on each call with showError, so repeated errors yield unequal
        // states. For example, a previous value of 2 with an error gives 3 and without one stays
        // 2; with no prior calendar the count starts from 0. The calendar mapper's own value is
        // overwritten by this count.
        val currentErrorTrigger = currentData?.calendarSection?.state?.errorTrigger ?: 0
        val errorTrigger = if (showError) currentErrorTrigger + 1 else currentErrorTrigger
        val calendarState = calendarStateMapper.map(
            projectedFees = params.projectedFees,
            selectedDate = selectedDate?.toLocalDate(),
            productType = drawAvailableData.productType,
            showError = showError,
        ).copy(errorTrigger = errorTrigger)
        // The hint stays only while no date is picked and no error is shown, unless a reset is requested
        val hintEnabled = if (params.resetScrollHint) true
        else (currentData?.calendarSection?.hintEnabled ?: true) &&
            !showError && selectedDate == null
        val amountText = formatter.format(params.drawAmount, drawAvailableData.productType)
        // The badge shows when drawAvailableData is not flagged as approved only for the minimum
        // limit.
        val showNotEnoughApprovedLoansForLowerLimitBadge =
            !drawAvailableData.isApprovedOnlyForMinimumLimit

        return LendingPaymentDateUiState(
            sections = persistentListOf(
                LendingPaymentDateUiState.Section.AmountSummary(
                    amountText = amountText,
                    showNotEnoughApprovedLoansForLowerLimitBadge = showNotEnoughApprovedLoansForLowerLimitBadge,
                ),
                LendingPaymentDateUiState.Section.Calendar(
                    state = calendarState,
                    hintEnabled = hintEnabled,
                    firstDayOfWeek = firstDayOfWeek,
                ),
            ),
            selectedDate = selectedDate,
        )
    }

    /**
     * Builds a fresh three-section state for the chosen date (amount summary, payment date
     * summary, fee breakdown); the calendar is dropped and selectedDate is set to date.
     */
    private fun mapBreakdown(
        params: LendingPaymentDateUiStateMapper.Params.BreakdownContent,
    ): LendingPaymentDateUiState {
        val date = params.date
        val drawAmount = params.drawAmount
        val drawAvailableData = params.drawAvailableData
        val productType = drawAvailableData.productType
        // Same local-day lookup as in mapAmountUpdated; an empty or non-matching list throws here,
        // before any section is built.
        val projectedFee = params.projectedFees.first {
            it.date.toLocalDate() == date.toLocalDate()
        }

        // An existing amount summary is kept, badge included; a new one is built from drawAmount
        // only when currentData lacks it.
        return LendingPaymentDateUiState(
            sections = persistentListOf(
                params.currentData.amountSummarySection ?: LendingPaymentDateUiState.Section.AmountSummary(
                    amountText = formatter.format(drawAmount, productType),
                    showNotEnoughApprovedLoansForLowerLimitBadge =
                        !drawAvailableData.isApprovedOnlyForMinimumLimit,
                ),
                LendingPaymentDateUiState.Section.PaymentDateSummary(
                    paymentDateText = date.format(dateFormat),
                    daysTillPayment = ChronoUnit.DAYS.between(LocalDate.now(ZoneId.systemDefault()), date.toLocalDate()),
                ),
                LendingPaymentDateUiState.Section.Breakdown(
                    entries = breakdownMapper.createBreakdownRows(
                        drawAvailableData = drawAvailableData,
                        projectedFee = projectedFee,
                        drawAmount = drawAmount,
                        productType = productType,
                    ).toPersistentList(),
                ),
            ),
            selectedDate = date,
        )
    }
}
