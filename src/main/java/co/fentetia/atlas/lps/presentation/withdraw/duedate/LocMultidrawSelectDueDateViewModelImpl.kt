/*
 * Drives a due-date picker for a withdrawal. On start it loads the person's account, then requests
 * the valid due dates for that account's available amount, and publishes them as epoch
 * milliseconds along with a one-shot default. Picking a date builds display state, and confirming
 * hands that date to the withdraw navigator. Any fetch error goes to the error navigator and
 * closes the screen. Confirm only acts after a date has been selected.
 */
package co.fentetia.atlas.lps.presentation.withdraw.duedate

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.lps.core.R
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import security.SecuritySettings
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.DisplayFormat

import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.analytics.Analytics
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.views.resourceresolver.StringResourceResolver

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
    private val lpsRepository: LpsRepo,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val stringResourceResolver: StringResourceResolver,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val securitySettings: SecuritySettings,
) : LocMultidrawSelectDueDateBottomSheetViewModel() {
    /**
     * Epoch-millisecond values, set only when the response holds at least one date.
     */
    override val availableDueDates: MutableLiveData<List<Long>> = MutableLiveData()
    /**
     * Sent as an event rather than state, so the default is delivered once and does not replay
     * over a later user choice.
     */
    override val defaultDueDateEvent: EventChannel<Long> = EventChannel()
    override val dueDateState: MutableLiveData<DueDateState> = MutableLiveData()

    override val finishEvent = EventChannel<Unit>()
    override fun onStart() {
        TalaAmplitudeClient.trackEvent("Loan Offer: Schedule", analytics.getEventProperties("Loan Offer: Schedule"))
        fetchAvailableDates()
    }

    /**
     * Set true when the fetch starts and false on both result branches, before the data or error
     * is handled.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private fun fetchAvailableDates() = viewModelScope.launch {
        isLoading.value = true
        // Only the Success and Error cases are handled here, matching what dueDates can return.
        when (val networkResult = dueDates()) {
            is RequestResult.Success -> {
                isLoading.value = false
                processDueDates(networkResult.data)
            }

            is RequestResult.Error -> {
                isLoading.value = false
                val error = networkResult.throwable
                Logger.error(this@LocMultidrawSelectDueDateViewModelImpl, error?.message.orEmpty())
                errorNavigator.handleExceptionOrShowOops(error)
                finishEvent.call()
            }
        }
    }

    /** The line's due dates for what it has available. */
    private suspend fun dueDates(): RequestResult<DefaultDateWithDueDates> {
        val account = lpsGetAccountUseCase(securitySettings.personId)
        // A non-success account result is returned as the Error, so the repository is not called
        // without an account.
        if (account !is RequestResult.Success) return account as RequestResult.Error
        return lpsRepository.getValidDueDatesV2(account.data.accountId, account.data.availableAmount)
    }

    private fun processDueDates(response: DefaultDateWithDueDates) {
        val dueDateList = response.dueDates
        if (dueDateList.isEmpty()) {
            finishEvent.call()
            // An empty list closes the screen and returns, so no dates or default are
            // published.
            return
        }

        // Each Date is reduced to its millisecond timestamp for the view.
        availableDueDates.value = dueDateList.map { it.time }
        defaultDueDateEvent.value = response.defaultDueDate.time
    }

    override fun onDueDateSelected(milliseconds: Long) {
        val dueDate = Date(milliseconds)
        val today = Date()
        val dueDateString = dueDate.formatWith(DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH)
        // Both ends are converted to LocalDate in the default time zone, so time of day is
        // ignored. A date later today counts 0 and any hour tomorrow counts 1.
        val daysBetween = Days.daysBetween(
            LocalDate(today.time),
            LocalDate(dueDate.time),
        ).days

        // The subtitle is filled with the max term length minus 3 and the max term length itself.
        // For a stored value of 30, that gives 27 and 30.
        val subtitleText = stringResourceResolver.getFormattedString(
            R.string.locmultidraw_selectadate_cd,
            lpsStorage.getMaxTermLength() - 3,
            lpsStorage.getMaxTermLength()
        )

        dueDateState.value = DueDateState(
            selectedDate = dueDate,
            formattedDueDate = dueDateString,
            daysUntilDueDate = daysBetween,
            cardDetails = subtitleText
        )
    }

    override fun onConfirmClicked() {
        // With no date selected yet, this does nothing and the screen stays open.
        dueDateState.value?.selectedDate?.let {
            lpsWithdrawNavigator.onDueDateConfirmed(dueDate = it)
            finishEvent.call()
        }
    }

    override fun onCloseClicked() {
        // Unlike confirm, closing also navigates home after finishing.
        finishEvent.call()
        homeNavigator.openHome()
    }
}
