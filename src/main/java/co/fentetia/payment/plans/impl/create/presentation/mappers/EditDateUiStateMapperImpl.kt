/*
 * Builds the date-edit screen's success state from the plan options and the chosen date. The
 * first-payment date text is the available date matching the chosen one, formatted with a format
 * fixed at construction. The amount is the options' balance in the FULL money pattern. Every
 * available date becomes an enabled calendar Day, selected when it falls on the same date as the
 * chosen one. The waiver amount is always EmptyDisplayText.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.isSameDate

import com.squareup.anvil.annotations.ContributesBinding

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.collections.immutable.toPersistentList

@ContributesBinding(ActivityScope::class)
class EditDateUiStateMapperImpl @Inject constructor(
    config: AndroidCoreUiConfig
) : EditDateUiStateMapper {

    /**
     * FULL_DAY_FULL_MONTH when forceMonthFullDisplay is true, else FULL_DAY_SHORT_MONTH; it is
     * fixed for the instance.
     */
    private val displayFormat =
        if (config.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH
        else DisplayFormat.FULL_DAY_SHORT_MONTH

    /**
     * first throws NoSuchElementException when availableDates is empty or has no date matching
     * chosenDate, so no state is produced then. availableDays keeps the order of availableDates,
     * and no Day is ever in a selected range.
     */
    override fun createSuccessState(
        paymentPlanOptions: PaymentPlanOptions,
        chosenDate: Date
    ): PlanEditDateViewModel.UiState.Success = PlanEditDateViewModel.UiState.Success(
        waiverAmount = EmptyDisplayText,
        // The displayed date is the matching available date; throws if none matches
        firstPaymentDate = StringDisplayText(
            paymentPlanOptions.availableDates
                .first { it.isSameDate(chosenDate) }
                .formatWith(displayFormat)
        ),
        firstPaymentAmount = StringDisplayText(
            MoneyAmountFormatter.format(paymentPlanOptions.balance, MoneyAmountFormatPattern.FULL)
        ),
        availableDays = paymentPlanOptions.availableDates.map { date ->
            val calendar = Calendar.getInstance()
            // Calendar.getInstance uses the default time zone, so the day fields follow the device
            // zone. MONTH is zero-based, so March gives 2.
            calendar.time = date
            // isToday compares against the clock at mapping time. State built before
            // midnight keeps the previous day as current.
            Day(
                date = calendar.time,
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
                month = calendar.get(Calendar.MONTH),
                year = calendar.get(Calendar.YEAR),
                isToday = date.isSameDate(Date()),
                isSelected = chosenDate.isSameDate(date),
                isInSelectedRange = false,
                isEnabled = true
            )
        }.toPersistentList()
    )
}
