package co.fentetia.ptp.data.repositories

import android.content.Context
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
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.domain.models.AdjustmentType
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.domain.models.PtpStatus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import co.fentetia.usersession.SessionInfoStorage
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The promise-to-pay schedule that the home's create-PTP deep link opens the PTP screen with: read from the
 * stand-in server through the PTP API as the home's graph builds it (its own Retrofit client, the session's
 * headers, the host setting), the days on which the user may promise to pay and what each day owes.
 */
@RunWith(RobolectricTestRunner::class)
class PtpScheduleTest {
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

    private val repo = PtpNetworkDataSource_Factory.create(
        PtpApiDelegate_Factory.create(
            PtpComponentsInitializerModule_Companion_ProvideConfigFactory.create(), AppOkHttpDecorator_Factory.getInstance(),
            Provider<SessionInfoStorage> { SecuritySettingsLegacy.getInstance(context) },
        ),
        PtpStatusMapper_Factory.create(),
        PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(Provider<StringProvider> { StringProviderImpl(context) })),
    ).get()

    /** A 600.00 loan accepted for 14 days and paid out; what it owes. */
    private fun borrow(): Long {
        val dataSource = loansDataSource(context, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        return server.loans.balance(userId, loanId)!!
    }

    private fun schedule(): RequestResult<PtpSchedule> = runBlocking { repo.getPtpSchedule() }

    @Test
    fun `a loan paid out may be promised on the next seven days, each owing the balance, and the days past its late-fee day its late fee`() {
        val owed = borrow()
        // Twelve days on, the loan falls due in two days and its three grace days end in five.
        server.today = server.today.plusDays(12)

        val schedule = (schedule() as RequestResult.Success).data
        assertEquals(7, schedule.scheduleList.size)
        assertEquals(7, schedule.availableDays)
        assertEquals(owed, schedule.amount.minorUnitAmount)
        val (onTime, late) = schedule.scheduleList.partition { it.amountAdjustments.isEmpty() }
        assertEquals(6, onTime.size)
        assertTrue(onTime.all { it.finalAmount.minorUnitAmount == owed && !it.alerts.hasLateFee })
        val fee = late.single().amountAdjustments.single()
        assertEquals(AdjustmentType.CHARGE, fee.type)
        assertEquals(context.getString(R.string.adjustment_late_fee), fee.name)
        assertEquals(owed + fee.amount.minorUnitAmount, late.single().finalAmount.minorUnitAmount)
        assertTrue(late.single().alerts.hasLateFee)
    }

    @Test
    fun `a day of the schedule is promised once, and is then the active promise`() {
        borrow()
        val day = (schedule() as RequestResult.Success).data.scheduleList[2]
        assertNoPromise()

        assertTrue(runBlocking { repo.createPtp(day) } is RequestResult.Success)

        val status = (runBlocking { repo.getPtpStatus() } as RequestResult.Success).data as PtpStatus.ActivePtp
        val utc = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals(day.option.date, utc.format(status.promisedDate))
        assertFalse(status.canCreatePtp)
        assertTrue(runBlocking { repo.createPtp(day) } is RequestResult.Error)
    }

    private fun assertNoPromise() {
        val status = (runBlocking { repo.getPtpStatus() } as RequestResult.Success).data
        assertTrue(status is PtpStatus.NoPtp && status.canCreatePtp)
    }

    @Test
    fun `with no loan paid out there is nothing to promise`() {
        assertTrue(schedule() is RequestResult.Error)
    }
}
