package co.fentetia.ptp.presentation.viewmodels

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.PtpComponentsInitializerModule_Companion_ProvideConfigFactory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.domain.models.AdjustmentType
import co.fentetia.ptp.domain.models.AmountAdjustment
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCaseImpl
import co.fentetia.ptp.domain.usecases.GetPtpActiveDaysUseCaseImpl
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapperImpl
import co.fentetia.ptp.presentation.mappers.PtpCalendarUiStateMapperImpl
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel.UiActions.UiAction
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.isSameDate
import dagger.internal.Provider
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The promise-to-pay calendar: the days of the stand-in server's schedule are offered, a day is chosen and
 * Continue goes on to the review of that day.
 */
@RunWith(RobolectricTestRunner::class)
class PtpCalendarViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(context)
    private val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    private val strings = StringProviderImpl(context)

    /** A 600.00 loan accepted for 14 days and paid out; its promise-to-pay schedule. */
    private fun schedule(): PtpSchedule {
        val dataSource = loansDataSource(context, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        val repo = PtpNetworkDataSource_Factory.create(
            PtpApiDelegate_Factory.create(
                PtpComponentsInitializerModule_Companion_ProvideConfigFactory.create(), AppOkHttpDecorator_Factory.getInstance(),
                Provider<SessionInfoStorage> { SecuritySettingsLegacy.getInstance(context) },
            ),
            PtpStatusMapper_Factory.create(),
            PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(Provider<StringProvider> { strings })),
        ).get()
        return (runBlocking { repo.getPtpSchedule() } as RequestResult.Success).data
    }

    private val viewModel = PtpCalendarViewModelImpl(
        PtpCalendarUiStateMapperImpl(strings),
        CreatePtpAmplitudeAnalyticsImpl(),
        AdjustmentsToDetailsUiStateMapperImpl(strings),
        GetPtpActiveDaysUseCaseImpl({ Date() }, { Calendar.getInstance() }),
        GetDaysUntilLastPaymentUseCaseImpl(),
    )

    private fun act(action: UiAction) = viewModel.uiActions.onUiAction(action)

    @Test
    fun `a day of the schedule is chosen and Continue goes on to its review`() {
        val schedule = schedule()
        act(UiAction.Initialize(NavigationTarget.CalendarPick(Schedule.DueDateSchedule(schedule, schedule.scheduleList.last().date))))
        val option = schedule.scheduleList[2]

        act(UiAction.OnContinueClicked)
        assertFalse(viewModel.uiState.value.continueButtonEnabled)

        val day = viewModel.uiState.value.availableDays.first { it.day.date.isSameDate(option.date) }.day
        assertTrue(day.isEnabled)
        act(UiAction.OnCalendarDaySelected(day))
        assertTrue(viewModel.uiState.value.continueButtonEnabled)
        assertEquals(option, viewModel.uiState.value.selection)

        act(UiAction.OnContinueClicked)
        shadowOf(Looper.getMainLooper()).idle()
        val effect = runBlocking { viewModel.uiEffects.first() } as PtpCalendarViewModel.UiEffect.Navigate
        assertSame(option, effect.target.selection)
    }

    @Test
    fun `the review of a day with a charge, which has no schedule, opens on the amount due that day`() {
        val charge = AmountAdjustment(Money.fromMinorUnit(50_00, CURRENCY_MX), "Late fee", AdjustmentType.CHARGE)
        val option = schedule().scheduleList[2].copy(amountAdjustments = listOf(charge))

        val details = (AdjustmentsToDetailsUiStateMapperImpl(strings).mapToDetailsUiState(null, option) as DetailsUiState.WithDetails).details

        val onDay = strings.formatString(StringProvider.StringId.AMOUNT_TO_PAY_ON, DateUtils.formatDate("dd MMMM", option.date))
        assertEquals(StringDisplayText(onDay), details.first().detailLabel)
        assertEquals(3, details.size)
    }
}
