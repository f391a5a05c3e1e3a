/*
 * Loads a due-date schedule, keeps the one the user selects and passes it on to a calendar pick
 * step. Selections arrive through onScheduleSelected. A ready DueDateSchedule is stored as is,
 * while a DueDate or Empty selection triggers loadSchedule, which fetches from the repository and
 * stores the result in ptpSchedule. The loading LiveData is posted true while the fetch runs and
 * false once a result arrives. Both failure paths go through showError.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.ptp.analytics.PtpAnalytics
import co.fentetia.ptp.data.repositories.PtpRepository
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import co.fentetia.ptp.presentation.navigation.PtpNavigator

class InfoViewModelImpl @Inject constructor(
    private val ptpRepository: PtpRepository,
    private val ptpNavigator: PtpNavigator,
    private val ptpAmplitudeAnalytics: PtpAnalytics,
    private val errorNavigator: ActionableErrorNavigator
) : CashoutConfirmOtpViewModel() {

    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This is unset until a DueDateSchedule is selected or a load succeeds, so calling
     * onContinueClicked before either happens throws UninitializedPropertyAccessException.
     */
    private lateinit var ptpSchedule: Schedule.DueDateSchedule
    private var dueDate: Date? = null

    private fun loadSchedule() {
        viewModelScope.launch {
            loading.postValue(true)
            when (val response = ptpRepository.getSchedule()) {
                is NetworkResult.Success -> {
                    val ptpSchedule = response.data
                    loading.postValue(false)
                    // Without a selected due date, the first schedule option's date is used; an
                    // empty schedule shows the error instead
                    val date = dueDate ?: ptpSchedule.scheduleList.firstOrNull()?.date
                        ?: return@launch showError(NoSuchElementException("Empty PTP schedule"))
                    // The qualifier is needed because the local ptpSchedule declared above shadows
                    // this field.
                    this@InfoViewModelImpl.ptpSchedule = Schedule.DueDateSchedule(
                        ptpSchedule,
                        dueDate = date
                    )
                }

                is NetworkResult.Failure -> {
                    loading.postValue(false)
                    showError(response.error)
                }
            }

        }
    }

    /**
     * Opens the error screen and records the schedule error event.
     */
    private fun showError(error: Throwable) {
        errorNavigator.navigateToError(error)
        ptpAmplitudeAnalytics.trackScheduleError()
    }

    override fun onCloseClicked() {
        ptpNavigator.close()
    }

    override fun onScheduleSelected(schedule: Schedule) {
        when (schedule) {
            is Schedule.DueDateSchedule -> {
                ptpSchedule = schedule
            }

            is Schedule.DueDate -> {
                dueDate = schedule.dueDate
                loadSchedule()
            }

            // Reloads with whatever dueDate is already stored, which may still be null.
            Schedule.Empty -> {
                loadSchedule()
            }

            else -> Unit
        }
    }

    override fun onContinueClicked() {
        ptpNavigator.navigateTo(NavigationTarget.CalendarPick(ptpSchedule))
        ptpAmplitudeAnalytics.trackContinueClicked()
    }
}
