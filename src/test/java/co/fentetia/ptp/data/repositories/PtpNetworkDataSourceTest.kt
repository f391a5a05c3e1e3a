package co.fentetia.ptp.data.repositories

import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.ptp.data.mappers.AdjustmentMapper
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.models.PtpCreateResponse
import co.fentetia.ptp.data.models.PtpOption
import co.fentetia.ptp.data.models.PtpScheduleResponse
import co.fentetia.ptp.data.models.PtpStatusResponse
import co.fentetia.ptp.data.models.RecoveriesStatusResponse
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.domain.models.AdjustmentType
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The promise-to-pay job's data path: the server's answers, read by Gson as the API does, through
 * the data source and its mappers.
 */
@RunWith(RobolectricTestRunner::class)
class PtpNetworkDataSourceTest {

    private val gson = Gson()

    private class ServerAnswers(
        val status: String,
        val schedule: String,
        val created: String = """{"data":{"id":41}}""",
    ) : PtpApi {
        val sentOptions = mutableListOf<PtpOption>()
        override suspend fun getPtpActive(): PtpStatusResponse = Gson().fromJson(status, PtpStatusResponse::class.java)
        override suspend fun getPtpSchedule(): PtpScheduleResponse = Gson().fromJson(schedule, PtpScheduleResponse::class.java)
        override suspend fun getPromiseActive(): RecoveriesStatusResponse = throw UnsupportedOperationException()
        override suspend fun createPtp(ptpOption: PtpOption): PtpCreateResponse {
            sentOptions += ptpOption
            return Gson().fromJson(created, PtpCreateResponse::class.java)
        }
    }

    private fun dataSource(api: PtpApi) = PtpNetworkDataSource(
        Dispatchers.Unconfined,
        api,
        PtpStatusMapper(),
        PtpScheduleMapper(AdjustmentMapper(StringProviderImpl(ApplicationProvider.getApplicationContext()))),
        PtpCreateMapper(),
    )

    private val schedule = """
        {"data":{"promiseDays":7,
          "loanDetails":{"amountOwed":{"amount":150000,"isoCode":"MXn"}},
          "promiseToPays":[
            {"date":"2030-01-15","amount":{"amount":120000,"isoCode":"MXn"},
             "preAdjustmentAmount":{"amount":150000,"isoCode":"MXn"},
             "alerts":{"lateFee":true,"nextInstallment":false},
             "adjustments":[
               {"currencyAmount":{"amount":-30000,"isoCode":"MXn"},"defaultText":"Discount","reasonCode":"WAIVER_DISCOUNT"},
               {"currencyAmount":{"amount":500,"isoCode":"MXn"},"defaultText":"Server fee text","reasonCode":"UNLISTED"}]},
            {"date":"2030-01-20","amount":{"amount":150000,"isoCode":"MXn"},
             "preAdjustmentAmount":{"amount":150000,"isoCode":"MXn"}}]}}
    """.trimIndent()

    @Test
    fun `the schedule lists each promisable date with its amounts, adjustments and alerts`() = runBlocking {
        val result = dataSource(ServerAnswers(status = "{}", schedule = schedule)).getPtpSchedule()

        val ptpSchedule = (result as RequestResult.Success<PtpSchedule>).data
        assertEquals(7, ptpSchedule.availableDays)
        assertEquals(150000L, ptpSchedule.amount.minorUnitAmount)
        assertEquals(2, ptpSchedule.scheduleList.size)

        val first = ptpSchedule.scheduleList[0]
        assertEquals(120000L, first.finalAmount.minorUnitAmount)
        assertEquals(150000L, first.preAdjustmentsAmount.minorUnitAmount)
        assertTrue(first.alerts.hasLateFee)
        assertFalse(first.alerts.includesNextInstallment)
        assertTrue(first.alerts.hasWaiver)
        // A known reason code reads the app's own text; an unknown one keeps the server's.
        assertEquals(listOf("Waiver offer", "Server fee text"), first.amountAdjustments.map { it.name })
        assertEquals(listOf(AdjustmentType.SAVING, AdjustmentType.CHARGE), first.amountAdjustments.map { it.type })

        val second = ptpSchedule.scheduleList[1]
        assertTrue(second.amountAdjustments.isEmpty())
        assertFalse(second.alerts.hasWaiver)
    }

    @Test
    fun `a schedule without options is an error, not an empty schedule`() = runBlocking {
        val empty = """{"data":{"promiseDays":7,"loanDetails":{"amountOwed":{"amount":1,"isoCode":"MXn"}},"promiseToPays":[]}}"""

        assertTrue(dataSource(ServerAnswers(status = "{}", schedule = empty)).getPtpSchedule() is RequestResult.Error)
    }

    @Test
    fun `an active promise carries its date in UTC and whether the user may promise in the app`() = runBlocking {
        val active = """{"data":{"experiments":{"inAppPtp":"PTP_ENABLED"},"promiseToPay":{"date":"2030-01-15T00:00:00Z"}}}"""

        val status = (dataSource(ServerAnswers(active, schedule)).getPtpStatus() as RequestResult.Success<PtpStatus>).data

        status as PtpStatus.ActivePtp
        assertTrue(status.canCreatePtp)
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = status.promisedDate }
        assertEquals(listOf(2030, Calendar.JANUARY, 15, 0), listOf(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), utc.get(Calendar.HOUR_OF_DAY)))
    }

    @Test
    fun `without a promise date the user has no promise, and any other experiment value turns it off`() = runBlocking {
        val none = """{"data":{"experiments":{"inAppPtp":"PTP_DISABLED"}}}"""

        val status = (dataSource(ServerAnswers(none, schedule)).getPtpStatus() as RequestResult.Success<PtpStatus>).data

        assertEquals(PtpStatus.NoPtp(canCreatePtp = false), status)
    }

    @Test
    fun `making a promise sends the chosen option and answers the new promise's id`() = runBlocking {
        val api = ServerAnswers(status = "{}", schedule = schedule)
        val source = dataSource(api)
        val option = (source.getPtpSchedule() as RequestResult.Success<PtpSchedule>).data.scheduleList[1]

        val created = source.createPtp(option)

        assertEquals(41, (created as RequestResult.Success<Int>).data)
        assertEquals("2030-01-20", api.sentOptions.single().date)
    }
}
