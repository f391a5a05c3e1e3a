package co.fentetia.ptp.presentation.viewmodels

import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.ptp.domain.models.Installment
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCaseImpl
import co.fentetia.ptp.presentation.mappers.PtpInfoUiStateMapperImpl
import co.fentetia.ptp.presentation.models.Schedule
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModel.UiActions.UiAction
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The promise-to-pay intro: the installments of the user's schedule are drawn as steps.
 */
@RunWith(RobolectricTestRunner::class)
class PtpIntroViewModelTest {

    private val navigator = object : ActionableErrorNavigator {
        override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) = Unit
        override fun handleExceptionOrDelegate(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit) = Unit
    }

    private val viewModel = PtpIntroViewModelImpl(
        object : PtpRepo {
            override suspend fun getPtpStatus() = throw UnsupportedOperationException()
            override suspend fun getPtpSchedule() = throw UnsupportedOperationException()
            override suspend fun createPtp(ptpScheduleOption: co.fentetia.ptp.domain.models.PtpScheduleOption) = throw UnsupportedOperationException()
        },
        GetDaysUntilLastPaymentUseCaseImpl(),
        CreatePtpAmplitudeAnalyticsImpl(),
        navigator,
        PtpInfoUiStateMapperImpl(Calendar.getInstance()),
    )

    @Test
    fun `a paid installment is drawn with a check and an overdue one with a cross`() {
        val amount = Money.fromMinorUnit(300_00, CURRENCY_MX)
        val schedule = PtpSchedule(
            scheduleList = emptyList(),
            amount = amount,
            installments = listOf(
                Installment(Date(), Installment.State.CLOSED, amount),
                Installment(Date(), Installment.State.OVERDUE, amount),
            ),
        )

        viewModel.uiActions.onUiAction(UiAction.Initialize(Schedule.DueDateSchedule(schedule, Date())))

        val state = viewModel.uiState.value as PtpIntroViewModel.UiState.Success
        val steps = (state.installmentsState as PtpIntroViewModel.InstallmentsUiState.WithInstallments).stepperState.steps
        assertEquals(listOf(TalaIconResource.Check, TalaIconResource.XLineWithPadding), steps.map { it.icon })
    }
}
