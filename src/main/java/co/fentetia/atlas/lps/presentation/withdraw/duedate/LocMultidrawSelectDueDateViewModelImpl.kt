package co.fentetia.atlas.lps.presentation.withdraw.duedate

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.DateFormats
import co.fentetia.utilities.DisplayFormat

import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.analytics.Analytics
import formatting.DateFormatter
import co.fentetia.views.resourceresolver.StringResourceResolver
import androidx.annotation.StringRes

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.time.Days
import org.joda.time.LocalDate

@StabilityInferred(parameters = 0)
class LocMultidrawSelectDueDateViewModelImpl @Inject constructor(
    private val analytics: Analytics,
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ActionableErrorNavigator,
    private val homeNavigator: HomeNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val stringResourceResolver: StringResourceResolver,
) : BaseViewModel2() {
    override val availableDueDates: MutableLiveData<List<Long>> = MutableLiveData()
    override val defaultDueDateEvent: EventChannel<Long> = EventChannel()
    override val dueDateState: MutableLiveData<DueDateState> = MutableLiveData()

    override val finishEvent = EventChannel<Unit>()
    override fun onStart() {
        analytics.track(title = "Loan Offer: Schedule")
        fetchAvailableDates()
    }

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private fun fetchAvailableDates() = viewModelScope.launch {
        isLoading.value = true
        when (val networkResult = lpsRepository.getDueDatesWithDefault(lpsId = lpsStorage.getLoanId())) {
            is NetworkResult.Success -> {
                // Loading is cleared before processing, so it is already off if processing throws.
                isLoading.value = false
                processDueDates(networkResult.data)
            }

            is NetworkResult.Failure -> {
                isLoading.value = false
                val error = networkResult.exception
                Logger.error(this@LocMultidrawSelectDueDateViewModelImpl, error?.message.orEmpty())
                errorNavigator.handleError(error)
                finishEvent.call()
            }

            else -> {}
        }
    }

    private fun processDueDates(response: DefaultDateWithDueDates) {
        val dueDateList = response.dueDates
        if (dueDateList.isEmpty()) {
            finishEvent.call()
            // An empty list closes the screen first and then throws, so no dates or default are
            // published and the exception ends this launched coroutine.
            throw IllegalArgumentException("Due date list is empty.")
        }

        // Dates go out as epoch milliseconds, the same unit that onDueDateSelected takes back.
        availableDueDates.value = dueDateList.map { it.time }
        defaultDueDateEvent.value = response.defaultDueDate.time
    }

    override fun onDueDateSelected(milliseconds: Long) {
        val dueDate = Date(milliseconds)
        val today = Date()
        val dueDateString = DateFormats.format(dueDate, DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH)
        // Both ends become LocalDate, so only calendar days count and the time of day is dropped:
        // today at 23:00 and a due date at 01:00 the next day give 1. A past date gives a negative
        // count.
        val daysBetween = Days.daysBetween(
            LocalDate(today.time),
            LocalDate(dueDate.time),
        ).days

        // The two arguments are the max loan days minus 3 and the max itself, so 30 gives 27 and
        // 30.
        val subtitleText = stringResourceResolver.getString(
            StringRes.locmultidraw_selectadate_cd,
            lpsStorage.getMaxLoanDays() - 3,
            lpsStorage.getMaxLoanDays()
        )

        dueDateState.value = DueDateState(
            selectedDate = dueDate,
            formattedDueDate = DateFormatter.format(dueDateString),
            daysUntilDueDate = daysBetween,
            cardDetails = subtitleText
        )
    }

    override fun onConfirmClicked() {
        // Confirm does nothing until a date has been picked and dueDateState holds it.
        dueDateState.value?.selectedDate?.let {
            lpsWithdrawNavigator.onDueDateConfirmed(dueDate = it)
            finishEvent.call()
        }
    }

    override fun onCloseClicked() {
        finishEvent.call()
        homeNavigator.navigateHome()
    }
}
