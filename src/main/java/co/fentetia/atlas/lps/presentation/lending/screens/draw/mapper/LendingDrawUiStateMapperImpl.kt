/*
 * Builds the draw drawer's UI state from one `Params` variant by choosing which sections the
 * drawer shows and how each is filled. Calendar state and fee breakdown rows come from the
 * injected mappers, and amount text comes from the money formatter. The date format and first day
 * of week are read from the payment-date config. The slider-only and calendar variants build a
 * fresh state, while the other variants mostly copy `currentData` and rebuild or patch its section
 * list. Dates are compared and counted as calendar days in the system default zone.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawUiState
import co.fentetia.atlas.lps.presentation.lending.screens.draw.daysUntilPayment
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.utilities.formatWith

import com.squareup.anvil.annotations.ContributesBinding

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import mx.com.tala.R

/**
 * Implementation of [LendingDrawUiStateMapper].
 *
 * == Section Assembly Pattern ==
 *
 * The state is assembled from a list of [LendingDrawUiState.Section] items.
 * Each section maps to a specific area of the drawer:
 * - [LendingDrawUiState.Section.AmountSummary] — requested amount + edit button
 * - [LendingDrawUiState.Section.AmountSlider] — amount slider
 * - [LendingDrawUiState.Section.Calendar] — calendar picker
 * - [LendingDrawUiState.Section.PaymentDateSummary] — selected payment date summary
 * - [LendingDrawUiState.Section.Breakdown] — fee breakdown
 *
 * Sections are composed into persistent lists, so each case only lists
 * the sections it shows.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LendingDrawUiStateMapper::class)
class LendingDrawUiStateMapperImpl @Inject constructor(
  private val calendarStateMapper: CalendarStateMapper,
  private val breakdownUiModelMapper: LendingDrawBreakdownUiModelMapper,
  private val paymentDateUiConfig: PaymentDateUiConfig,
  private val moneyFormatter: LpsMoneyFormatter,
) : LendingDrawUiStateMapper {

  override fun mapToUiState(params: Params): LendingDrawUiState {
    // Both config values are read once per call and used only by the branches that format dates or
    // build a calendar.
    val firstDayOfWeek = paymentDateUiConfig.firstDayOfWeek
    val dateFormat = paymentDateUiConfig.dateFormat

    return when (params) {
      is Params.InitialSliderContent -> {
        // The first screen shows only the amount slider, so no date is selected yet.
        val sections = persistentListOf<LendingDrawUiState.Section>(
          LendingDrawUiState.Section.AmountSlider(params.sliderModel),
        )
        LendingDrawUiState(
          sections = sections,
          selectedDate = null,
        )
      }

      is Params.CalendarContent -> {
        // `errorTrigger` is a counter carried over from the previous calendar state and raised by
        // one on every call that has an error, so repeated errors still change the state. For
        // example, a previous value of 2 plus an error gives 3. With no previous calendar and an
        // error, it goes from 0 to 1.
        val previousCalendarState = params.currentData?.calendar?.calendarState
        val prevErrorTrigger = previousCalendarState?.errorTrigger ?: 0
        val hasError = params.showError || params.showEmptyDateError
        val errorTrigger = if (hasError) prevErrorTrigger + 1 else prevErrorTrigger
        // The calendar state is rebuilt on every calendar call, so the carried `errorTrigger` is
        // set on its copy afterwards.
        val calendarState = calendarStateMapper.buildCalendarState(
          projectedFees = params.projectedFees,
          settlementDate = params.selectedDate?.toLocalDate2(),
          productType = params.drawAvailableData.productType,
          hasInvalidDate = params.showError,
          isLoadingMoreMonths = params.isLoading,
          hasNoDateSelected = params.showEmptyDateError,
        )
        // `resetScrollHint` forces the hint on. Otherwise the hint stays on unless the previous
        // calendar had it explicitly off, and only while there is no error and no date. A missing
        // previous calendar counts as on, because `null != false` is true.
        val scrollHintEnabled = params.resetScrollHint ||
          ((params.currentData?.calendar?.showScrollHint != false) &&
            !hasError && params.selectedDate == null)
        // The edit button is hidden when the draw is approved only for the minimum limit.
        val sections = persistentListOf<LendingDrawUiState.Section>(
          LendingDrawUiState.Section.AmountSummary(
            amountText = moneyFormatter.formatAmount(
              params.drawAmount,
              params.drawAvailableData.productType,
            ),
            showEditButton = !params.drawAvailableData.isApprovedOnlyForMinimumLimit(),
          ),
          LendingDrawUiState.Section.Calendar(
            calendarState = calendarState.copy(errorTrigger = errorTrigger),
            showScrollHint = scrollHintEnabled,
            firstDayOfWeek = firstDayOfWeek,
            isLoading = false,
          ),
        )
        LendingDrawUiState(
          sections = sections,
          selectedDate = params.selectedDate,
        )
      }

      is Params.BreakdownContent -> {
        // `first` throws if no projected fee falls on the chosen day. The match is by calendar day
        // in the system zone, not by exact time.
        val projectedFee = params.projectedFees.first {
          it.date.toLocalDate2() == params.date.toLocalDate2()
        }
        val formattedPaymentDate = params.date.formatWith(dateFormat)
        // This value is negative for a past date. For example, if today is the 10th and the date
        // is the 25th of the same month, it gives 15.
        val daysUntil = ChronoUnit.DAYS.between(
          LocalDate.now(ZoneId.systemDefault()),
          params.date.toLocalDate2(),
        )
        val paymentDateSummary = LendingDrawUiState.Section.PaymentDateSummary(
          paymentDateText = formattedPaymentDate,
          daysFromToday = daysUntil,
          label = ResourceDisplayText(R.string.lps_payment_date_payment_date),
        )
        val breakdown = LendingDrawUiState.Section.Breakdown(
          rows = breakdownUiModelMapper.buildBreakdownRows(
            drawAvailableData = params.drawAvailableData,
            fee = projectedFee,
            drawAmount = params.drawAmount,
            productType = params.drawAvailableData.productType,
          ).toPersistentList(),
        )
        // An existing amount summary is kept as it is, so its text is not reformatted here.
        val amountSummary = params.currentData.amountSummary
          ?: LendingDrawUiState.Section.AmountSummary(
            amountText = moneyFormatter.formatAmount(
              params.drawAmount,
              params.drawAvailableData.productType,
            ),
            showEditButton = !params.drawAvailableData.isApprovedOnlyForMinimumLimit(),
          )
        // Breakdown content always shows the amount summary, then the payment date, then the fee
        // breakdown.
        val sections = persistentListOf<LendingDrawUiState.Section>(
          amountSummary,
          paymentDateSummary,
          breakdown,
        )
        LendingDrawUiState(sections = sections, selectedDate = params.date)
      }

      is Params.AmountUpdatedContent -> {
        // A new amount only rewrites sections that are already shown, and the breakdown and date
        // summary are recomputed only when a date is selected.
        val amountText = moneyFormatter.formatAmount(
          params.drawAmount,
          params.drawAvailableData.productType,
        )
        val selectedDate = params.currentData.selectedDate
        val updatedBreakdown = if (selectedDate != null) {
          // As in the breakdown branch, this throws if no projected fee matches the selected day.
          params.projectedFees.first {
            it.date.toLocalDate2() == selectedDate.toLocalDate2()
          }.let { projectedFee ->
            LendingDrawUiState.Section.Breakdown(
              rows = breakdownUiModelMapper.buildBreakdownRows(
                drawAvailableData = params.drawAvailableData,
                fee = projectedFee,
                drawAmount = params.drawAmount,
                productType = params.drawAvailableData.productType,
              ).toPersistentList(),
            )
          }
        } else {
          null
        }
        val updatedPaymentDateSummary = if (selectedDate != null) {
          val formattedPaymentDate = selectedDate.formatWith(dateFormat)
          val daysUntil = ChronoUnit.DAYS.between(
            LocalDate.now(ZoneId.systemDefault()),
            selectedDate.toLocalDate2(),
          )
          LendingDrawUiState.Section.PaymentDateSummary(
            paymentDateText = formattedPaymentDate,
            daysFromToday = daysUntil,
            label = ResourceDisplayText(R.string.lps_payment_date_payment_date),
          )
        } else {
          null
        }
        // Mapping over the current sections keeps their order and count, so no section is added or
        // removed. For example, a calendar-only state gets only its amount text updated.
        val currentSections = params.currentData.sections
        params.currentData.copy(
          sections = currentSections.map { section ->
            when (section) {
              is LendingDrawUiState.Section.AmountSummary ->
                section.copy(amountText = amountText)

              is LendingDrawUiState.Section.Breakdown ->
                if (updatedBreakdown != null) updatedBreakdown else section

              is LendingDrawUiState.Section.PaymentDateSummary ->
                if (updatedPaymentDateSummary != null) updatedPaymentDateSummary else section

              else -> section
            }
          }.toPersistentList()
        )
      }

      is Params.SliderWithExistingContent -> {
        // The slider replaces the amount summary in each of the three cases. With an existing
        // breakdown, the breakdown is kept. With a selected date but no breakdown, a date summary
        // is shown. Otherwise a calendar is shown.
        val currentData = params.currentData
        val existingSelectedDate = currentData.selectedDate
        val existingBreakdown = currentData.breakdown
        val updatedSections = if (existingBreakdown != null) {
          buildList<LendingDrawUiState.Section> {
            add(LendingDrawUiState.Section.AmountSlider(params.sliderModel))
            // The date summary is optional here, so a breakdown can sit directly under the slider.
            currentData.paymentDateSummary?.let { add(it) }
            add(existingBreakdown)
          }.toPersistentList()
        } else if (existingSelectedDate != null) {
          // An empty or missing summary text falls back to formatting the selected date.
          currentData.paymentDateSummary.let { existingSummary ->
            val formattedDate = existingSummary?.paymentDateText?.ifEmpty { null }
              ?: existingSelectedDate.formatWith(dateFormat)
            val daysUntil = currentData.daysUntilPayment(existingSelectedDate)
            persistentListOf<LendingDrawUiState.Section>(
              LendingDrawUiState.Section.AmountSlider(params.sliderModel),
              LendingDrawUiState.Section.PaymentDateSummary(
                paymentDateText = formattedDate,
                daysFromToday = daysUntil,
                label = ResourceDisplayText(R.string.lps_payment_date_payment_date),
              ),
            )
          }
        } else {
          // The existing calendar is reused with its state. Otherwise a fresh one is built with no
          // date, no errors and the scroll hint on.
          currentData.calendar.let { existingCalendar ->
            val calendarToUse = existingCalendar
              ?: LendingDrawUiState.Section.Calendar(
                calendarState = calendarStateMapper.buildCalendarState(
                  projectedFees = params.projectedFees,
                  settlementDate = null,
                  productType = params.drawAvailableData.productType,
                  hasInvalidDate = false,
                  isLoadingMoreMonths = false,
                  hasNoDateSelected = false,
                ),
                showScrollHint = true,
                firstDayOfWeek = firstDayOfWeek,
                isLoading = false,
              )
            persistentListOf<LendingDrawUiState.Section>(
              LendingDrawUiState.Section.AmountSlider(params.sliderModel),
              calendarToUse,
            )
          }
        }
        // Only the sections change, and `selectedDate` and other fields of `currentData` carry
        // over.
        currentData.copy(sections = updatedSections)
      }

      is Params.BreakdownLoadingUpdated -> {
        val currentData = params.currentData
        // The loading flag is set on every breakdown and calendar section present, and the other
        // sections are left alone.
        val updatedSections = currentData.sections.map { section ->
          when (section) {
            is LendingDrawUiState.Section.Breakdown ->
              section.copy(isLoading = params.isLoading)

            is LendingDrawUiState.Section.Calendar ->
              section.copy(isLoading = params.isLoading)

            else -> section
          }
        }.toPersistentList()
        currentData.copy(
          sections = updatedSections,
        )
      }
    }
  }

  private companion object {
    /**
     * The same system zone as `LocalDate.now` is used, so the day differences computed above line
     * up.
     */
    fun Date.toLocalDate2(): LocalDate =
      toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
  }
}
