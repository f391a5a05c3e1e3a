package co.fentetia.atlas.lps.core.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.AccumulatedAmountsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2
import co.fentetia.atlas.lps.core.data.network.mapper.CadencePreviewMapper
import co.fentetia.atlas.lps.core.data.network.mapper.CoverSheetInfoMapperImpl
import co.fentetia.atlas.lps.core.data.network.mapper.CreateAccountV2Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.DateStringMapper
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapperImpl
import co.fentetia.atlas.lps.core.data.network.mapper.EmptyResponseMapper
import co.fentetia.atlas.lps.core.data.network.mapper.InstallmentsCadenceToApiValueMapperImpl
import co.fentetia.atlas.lps.core.data.network.mapper.LoanCountMapper
import co.fentetia.atlas.lps.core.data.network.mapper.OffersMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProductTypeMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentSavingsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.TransactionsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentOneDrawInformationUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsCalculateAdditionalServicesFeesUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.utilities.isSameDate
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCase
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.presentation.usecase.CancelAndGetAccountResult
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccountImpl
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import co.fentetia.atlas.lps.domain.usecase.GetAvailableCadencesUseCaseImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.preferences.PersonIdStorage
import com.google.gson.Gson
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.model.LpsInstallmentFrequency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer

/** The line's repository: what it asks the LPS server and how it reads the answers. */
@RunWith(RobolectricTestRunner::class)
class LpsRepoImplTest {
    private val requests = mutableListOf<Request>()
    private var answer: Pair<Int, String> = 200 to "{}"
    private var answerFor: ((Request) -> Pair<Int, String>)? = null

    private val api: LpsCoreNetworkApi = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                val (code, json) = answerFor?.invoke(chain.request()) ?: answer
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(code)
                    .message("answer")
                    .body(json.toResponseBody("application/json".toMediaType()))
                    .build()
            }.build()
        )
        .build()
        .create(LpsCoreNetworkApi::class.java)

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("lps_test", Context.MODE_PRIVATE)

    private val repo = repo(api)

    private fun repo(api: LpsCoreNetworkApi) = lpsRepo(api, prefs)

    private fun body(request: Request) = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    @Test
    fun `the latest account is fetched for the user, read as its status and kept for the home screen`() = runBlocking {
        answer = 200 to """{"data":{"results":[{"accountId":31,"userId":7,"productType":"onedraw",
            "accountStatus":"draw_available","creditLimit":{"amount":500000,"isoCode":"MXn"},
            "availableAmount":{"amount":350000,"isoCode":"MXn"},"minimumDrawAmount":{"amount":50000,"isoCode":"MXn"},
            "outstandingBalances":{"principalBalance":{"amount":150000,"isoCode":"MXn"},"totalBalance":{"amount":162000,"isoCode":"MXn"}}}]}}"""

        val result = repo.fetchAndStoreLatest(7L, false)

        val url = requests.single().url
        assertEquals("/lps/v3/accounts", url.encodedPath)
        assertEquals("7", url.queryParameter("userId"))
        assertEquals("false", url.queryParameter("includeLegacy"))
        assertNull(url.queryParameter("accountStatus"))
        val account = (result as RequestResult.Success).data
        assertEquals(31L, account.accountId)
        assertEquals(ProductType.ONE_DRAW, account.productType)
        val status = account.accountStatus as AccountStatus.DrawAvailable
        assertEquals(350000L, status.availableAmount.minorUnitAmount)
        assertEquals(162000L, status.payoffAmount.minorUnitAmount)
        assertTrue(prefs.getString("key_account_data", null)!!.isNotEmpty())
    }

    @Test
    fun `no account for the user is an error and nothing is kept`() = runBlocking {
        answer = 200 to """{"data":{"results":[]}}"""

        val result = repo.fetchAndStoreLatest(7L, true)

        assertTrue(result is RequestResult.Error)
        assertNull(prefs.getString("key_account_data", null))
    }

    @Test
    fun `a repeat borrower is looked up among the user's repaid closed lines`() = runBlocking {
        answer = 200 to """{"data":{"results":[]}}"""
        val personIdStorage = object : PersonIdStorage { override val personId = 12L }

        val repeat = CheckRepeatBorrowerUseCaseImpl(repo, personIdStorage).execute()

        assertFalse(repeat)
        val url = requests.single().url
        assertEquals("12", url.queryParameter("userId"))
        assertEquals("closed", url.queryParameter("accountStatus"))
        assertEquals("1", url.queryParameter("pageSize"))
        assertEquals("REPAID", url.queryParameter("externalStatus"))
    }

    @Test
    fun `a draw sends its cadence and only the OTP consent flow`() = runBlocking {
        answer = 200 to "{}"
        val draw = PerformDrawData(
            accountId = 9L, amount = 120000.0, currency = "MXn", dueDate = "2026-01-15",
            cycleCount = 3, cadence = InstallmentsCadence.MONTHLY, consentFlowType = DrawConsentFlowType.DIGIO_OTP,
        )

        assertTrue(repo.draw(draw) is RequestResult.Success)
        assertTrue(repo.draw(draw.copy(consentFlowType = DrawConsentFlowType.TALA)) is RequestResult.Success)

        assertEquals("/lps/account/9/draw", requests[0].url.encodedPath)
        val otp = body(requests[0])
        assertTrue(otp, otp.contains("\"cadence\":\"MONTHLY\""))
        assertTrue(otp, otp.contains("\"consentFlowType\":\"DIGIO_OTP\""))
        assertFalse(body(requests[1]).contains("consentFlowType"))
    }

    @Test
    fun `a refused draw is an error`() = runBlocking {
        answer = 500 to """{"error":"down"}"""
        val draw = PerformDrawData(accountId = 9L, amount = 1.0, currency = "MXn", consentFlowType = null)

        assertTrue(repo.draw(draw) is RequestResult.Error)
    }

    @Test
    fun `the cadences offered for an amount keep the known ones and the biweekly default`() = runBlocking {
        answer = 200 to """{"data":{"defaultCadence":"BIWEEKLY","cadences":[
            {"type":"WEEKLY","variant":"WEEKLY","startsAt":{"amount":25000,"isoCode":"MXn"}},
            {"type":"BIWEEKLY","variant":"BIWEEKLY_15","startsAt":{"amount":48000,"isoCode":"MXn"}},
            {"type":"DAILY","variant":"DAILY","startsAt":{"amount":4000,"isoCode":"MXn"}}]}}"""

        val result = GetAvailableCadencesUseCaseImpl(repo)
            .execute(31L, Money.fromMinorUnit(120000L, Currency.fromIsoCode("MXn")))

        val url = requests.single().url
        assertEquals("/lps/v3/account/31/cadence-preview", url.encodedPath)
        assertEquals("120000", url.queryParameter("amount"))
        val cadences = (result as RequestResult.Success).data
        assertEquals(listOf(InstallmentsCadence.WEEKLY, InstallmentsCadence.BIWEEKLY_15), cadences.cadences.map { it.cadence })
        assertEquals(48000L, cadences.cadences[1].startingPayment.minorUnitAmount)
        assertEquals(InstallmentsCadence.BIWEEKLY_15, cadences.defaultCadence)
    }

    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.time)
    }

    @Test
    fun `a drawn one-draw line is loaded with its payoff from the schedule and its repayment status`() = runBlocking {
        val due = day(10)
        answerFor = { request ->
            when {
                request.url.encodedPath.endsWith("/v2/amortization") -> 200 to """{"data":{"interestRate":0.2,
                    "lateDate":"${day(15)}T00:00:00Z","contractualDueDate":"${due}T00:00:00Z","days":[
                    {"date":"${day(0)}","dayInterest":{"amount":500,"isoCode":"MXn"},"dayTaxOnInterest":{"amount":80,"isoCode":"MXn"},
                     "totalInterest":{"amount":500,"isoCode":"MXn"},"totalBalance":{"amount":150500,"isoCode":"MXn"}},
                    {"date":"$due","dayInterest":{"amount":500,"isoCode":"MXn"},"dayTaxOnInterest":{"amount":80,"isoCode":"MXn"},
                     "totalInterest":{"amount":5500,"isoCode":"MXn"},"totalBalance":{"amount":155500,"isoCode":"MXn"}}]}}"""
                request.url.queryParameter("accountStatus") == "closed" -> 500 to "{}"
                else -> 200 to """{"data":{"results":[{"accountId":31,"userId":7,"productType":"onedraw","accountStatus":"drawn",
                    "creditLimit":{"amount":500000,"isoCode":"MXn"},"availableAmount":{"amount":350000,"isoCode":"MXn"},
                    "minimumDrawAmount":{"amount":50000,"isoCode":"MXn"},"applicationMetadata":{},
                    "outstandingBalances":{"principalBalance":{"amount":150000,"isoCode":"MXn"},"totalBalance":{"amount":150000,"isoCode":"MXn"}},
                    "dueSchedule":[{"targetDueDate":"$due","lateFeeSchedule":[{"lateFeeOnDate":"${day(15)}T00:00:00Z"}]}]}]}}"""
            }
        }
        val noSync = object : SyncLpsProductUseCase {
            override suspend fun sync(userId: Long) = error("the product type is given")
            override fun syncRx(dispatcher: kotlinx.coroutines.CoroutineDispatcher, userId: Long) = error("the product type is given")
        }
        val getAccount = LpsGetAccountUseCaseImpl(
            repo,
            noSync,
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl(
                GetOneDrawDrawnRepaymentScheduleUseCaseImpl(
                    LpsGetDrawnAmortizationScheduleUseCaseImpl(repo, LpsCalculateAdditionalServicesFeesUseCaseImpl())
                ),
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl(LpsGetRepaymentScheduleUseCaseImpl(repo)),
            ),
            GetLpsRepaymentInformationUseCaseImpl(
                GetLpsRepaymentOneDrawInformationUseCaseImpl(),
                GetLpsRepaymentInstallmentsInformationUseCaseImpl(object : co.fentetia.common.core.time.domain.GetCurrentTimeUseCase { override fun getCurrentTimeMillis() = System.currentTimeMillis() }),
            ),
            CheckRepeatBorrowerUseCaseImpl(repo, object : PersonIdStorage { override val personId = 7L }),
        )

        val result = getAccount(7L, ProductType.ONE_DRAW, true, true)

        val account = (result as RequestResult.Success).data
        val drawn = account.accountStatus as AccountStatus.Drawn
        assertEquals(155500L, drawn.payoffAmount.minorUnitAmount)
        assertEquals(155500L, account.payoffAmount.minorUnitAmount)
        assertEquals(580L, drawn.interestPerDay!!.minorUnitAmount)
        assertEquals(LpsRepaymentStatus.ON_TIME, drawn.repaymentStatus)
        assertFalse(account.isRepeatBorrower)
        assertEquals("true", requests.first().url.queryParameter("includeLegacy"))
    }

    @Test
    fun `applying for a line creates the account of the product and keeps its id`() = runBlocking {
        answer = 200 to """{"data":{"accountId":4512}}"""
        co.fentetia.utilities.encryption.Salt.salt = "device-id-1"
        val storage = LpsStorageImpl(SecurePreferences(ApplicationProvider.getApplicationContext()))
        val noSync = object : SyncLpsProductUseCase {
            override suspend fun sync(userId: Long) = error("the product type is given")
            override fun syncRx(dispatcher: kotlinx.coroutines.CoroutineDispatcher, userId: Long) = error("the product type is given")
        }
        val createAccount = LpsCreateAccountUseCaseImpl(storage, repo, noSync)

        val created = createAccount(7L, ProductType.INSTALLMENTS)
        val loan = createAccount(7L, ProductType.LOAN)

        assertEquals(4512L, (created as RequestResult.Success).data)
        assertEquals(4512L, storage.getAccountId())
        val request = requests.single()
        assertEquals("/lps/v2/account/INSTALLMENTS/create", request.url.encodedPath)
        assertTrue(body(request).contains("\"userId\":7"))
        assertTrue(loan is RequestResult.Error)
    }

    @Test
    fun `the installments offer with the lowest first payment is the recommended one`() = runBlocking {
        fun offer(count: Int, first: Int) = """{"cycleCount":$count,"repaymentInterval":"monthly","amountMultiplier":1000,
            "amortizationProjection":{"drawnAmount":{"amount":120000,"isoCode":"MXn"},"totalInterest":{"amount":9000,"isoCode":"MXn"},
            "totalTax":{"amount":1440,"isoCode":"MXn"},"totalAmount":{"amount":130440,"isoCode":"MXn"},"totalProcessingFee":{"amount":0,"isoCode":"MXn"},
            "cycles":[{"dueOn":"${day(30)}T00:00:00Z","principalAmount":{"amount":${first - 1000},"isoCode":"MXn"},
              "interestAmount":{"amount":800,"isoCode":"MXn"},"taxAmount":{"amount":128,"isoCode":"MXn"},
              "processingFeeAmount":{"amount":72,"isoCode":"MXn"},"totalAmount":{"amount":$first,"isoCode":"MXn"}}]}}"""
        answer = 200 to """{"data":[${offer(3, 44000)},${offer(6, 23000)},${offer(12, 12500)}]}"""

        val result = GetInstallmentsOffersUseCaseImpl(repo).execute(
            31L, Money.fromMinorUnit(120000L, Currency.fromIsoCode("MXn")), java.util.Date(), null,
        )

        val offers = (result as RequestResult.Success).data
        assertEquals(listOf(1, 2, 3), offers.map { it.installmentId })
        assertEquals(listOf(false, false, true), offers.map { it.isLowestPayment })
        val url = requests.single().url
        assertEquals("/lps/v3/account/31/offers", url.encodedPath)
        assertEquals(day(0), url.queryParameter("dueDate"))
        assertNull(url.queryParameter("cycleCount"))
        assertNull(url.queryParameter("cadence"))
    }

    @Test
    fun `the borrowing history lists the repaid closed lines, early or late against their due date`() = runBlocking {
        fun line(id: Int, repaidOffset: Int) = """{"accountId":$id,"userId":7,"productType":"onedraw","accountStatus":"closed",
            "activatedOn":"${day(-40)}T00:00:00Z","repaidOn":"${day(repaidOffset)}T12:00:00Z","closedOn":"${day(repaidOffset)}T12:00:00Z",
            "dueSchedule":[{"targetDueDate":"${day(-10)}"}],
            "outstandingBalances":{"totalBalance":{"amount":0,"isoCode":"MXn"}},
            "accumulatedAmounts":{"principalAccumulated":{"amount":100000,"isoCode":"MXn"},"interestAccumulated":{"amount":12000,"isoCode":"MXn"},
              "taxOnInterestAccumulated":{"amount":1920,"isoCode":"MXn"}}}"""
        answer = 200 to """{"data":{"results":[${line(41, -12)},${line(42, -3)},
            {"accountId":43,"userId":7,"productType":"onedraw","accountStatus":"closed"}]}}"""
        val user = object : PersonIdStorage { override val personId = 7L }
        val config = co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig.DEFAULT
            .copy(legacyExternalStatusFilter = co.fentetia.atlas.lps.core.config.ExternalStatusFilter.Repaid)

        val result = LpsGetBorrowingHistoryUseCaseImpl(repo, user, config).getBorrowingHistory(50)

        val history = (result as RequestResult.Success).data
        assertEquals(listOf(41L, 42L), history.map { it.id })
        assertEquals(listOf(LpsBorrowingHistory.Status.EARLY, LpsBorrowingHistory.Status.LATE), history.map { it.status })
        assertEquals(100000L + 12000L + 1920L, history.first().payments.minorUnitAmount)
        val url = requests.single().url
        assertEquals("7", url.queryParameter("userId"))
        assertEquals("closed", url.queryParameter("accountStatus"))
        assertEquals("50", url.queryParameter("pageSize"))
        assertEquals("REPAID", url.queryParameter("externalStatus"))
    }

    @Test
    fun `a drawn line owes the draw with its interest and tax, and lists the withdrawal`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            val accountId = (repo.createAccountV2(7L, ProductType.ONE_DRAW) as RequestResult.Success).data
            assertTrue(repo.acceptMultidrawLine(accountId) is RequestResult.Success)
            val draw = PerformDrawData(accountId, 120000.0, "MXn", "2027-01-15", consentFlowType = DrawConsentFlowType.TALA)
            assertTrue(repo.draw(draw.copy(amount = 600000.0)) is RequestResult.Error)
            assertTrue(repo.draw(draw) is RequestResult.Success)
            assertTrue(repo.consentDraw(accountId) is RequestResult.Success)
            server.lps.paidOut(accountId)

            val account = (repo.fetchAndStoreLatest(7L, false) as RequestResult.Success).data
            val drawn = account.accountStatus as AccountStatus.Drawn
            assertEquals(accountId, drawn.accountId)
            assertEquals(120000L + 14400L + 2304L, drawn.payoffAmount.minorUnitAmount)
            // The day-by-day amortization owes the same on the due date, and runs late from the next day.
            val scheduled = (GetOneDrawDrawnRepaymentScheduleUseCaseImpl(
                LpsGetDrawnAmortizationScheduleUseCaseImpl(repo, LpsCalculateAdditionalServicesFeesUseCaseImpl())
            ).execute(account) as RequestResult.Success).data
            assertEquals(drawn.payoffAmount, scheduled.payoffAmount)
            assertTrue(scheduled.lateFeeOn.isSameDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-01-16")!!))
            assertEquals(380000L, account.availableAmount.minorUnitAmount)
            val withdrawals = (repo.getTransactions(7L, accountId, "Withdraw,Payment") as RequestResult.Success).data
            assertEquals(listOf(120000L), withdrawals.map { it.amount.minorUnitAmount })
            val shown = (co.fentetia.atlas.lps.domain.usecase.LpsLineDetailsGetTransactionsUseCaseImpl(repo)(account) as RequestResult.Success).data
            assertEquals(listOf(120000L), shown.map { it.amount.minorUnitAmount })
        }
    }

    @Test
    fun `an alert dismissed on the line is kept by the server, and one on no line is an error`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            val accountId = (repo.createAccountV2(7L, ProductType.ONE_DRAW) as RequestResult.Success).data

            assertTrue(repo.dismissAlert(DialogDismissData(accountId, 41L)) is RequestResult.Success)
            assertEquals(setOf(41L), server.lps.dismissedAlerts(accountId))
            assertTrue(repo.dismissAlert(DialogDismissData(accountId + 1, 41L)) is RequestResult.Error)
        }
    }

    @Test
    fun `a field stored on the line comes back with the account, and one on no line is an error`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            val accountId = (repo.createAccountV2(7L, ProductType.ONE_DRAW) as RequestResult.Success).data
            val store: LpsRepository = repo

            assertTrue(store.storeSet(StoreSetData(accountId, "NeedKyc", true)) is RequestResult.Success)
            assertTrue((repo.getAccountV3(7L, null, true) as RequestResult.Success).data.needKyc)
            assertTrue(store.storeSet(StoreSetData(accountId + 1, "NeedKyc", true)) is RequestResult.Error)
        }
    }

    @Test
    fun `a drawn line's repayment schedule owes the draw with its interest and tax in one due cycle`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            val accountId = (repo.createAccountV2(7L, ProductType.ONE_DRAW) as RequestResult.Success).data
            assertTrue(repo.acceptMultidrawLine(accountId) is RequestResult.Success)
            assertTrue(LpsGetRepaymentScheduleUseCaseImpl(repo)(accountId) is RequestResult.Error)
            assertTrue(repo.draw(PerformDrawData(accountId, 120000.0, "MXn", "2027-01-15", consentFlowType = DrawConsentFlowType.TALA)) is RequestResult.Success)
            assertTrue(repo.consentDraw(accountId) is RequestResult.Success)

            val schedule = (LpsGetRepaymentScheduleUseCaseImpl(repo)(accountId) as RequestResult.Success).data
            val cycle = schedule.amortizationProjection.cycles.single()
            assertEquals(LpsInstallmentFrequency.MONTHLY, schedule.interval)
            assertEquals(RepaymentSchedule.AmortizationProjection.Cycle.CycleState.DUE, cycle.state)
            assertEquals(120000L + 14400L + 2304L, cycle.total.minorUnitAmount)
            assertEquals(cycle.total, schedule.balances.outstandingBalance)
        }
    }

    @Test
    fun `a new user is assigned the first product lent, a user with a line its product, and each product has its draw step`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            assertEquals(ProductType.ONE_DRAW, (repo.getAssignedProduct(7L) as RequestResult.Success).data)
            repo.createAccountV2(7L, ProductType.INSTALLMENTS)
            assertEquals(ProductType.INSTALLMENTS, (repo.getAssignedProduct(7L) as RequestResult.Success).data)

            val term = GetCreditLineTermSummaryUseCaseImpl(repo, Dispatchers.Unconfined).execute(ProductType.INSTALLMENTS).getOrThrow()
            assertEquals(10000L, term.amountStep.minorUnitAmount)
            assertTrue(GetCreditLineTermSummaryUseCaseImpl(repo, Dispatchers.Unconfined).execute(ProductType.LOAN).isFailure)
        }
    }

    @Test
    fun `a one-draw's due dates come from its projected fees, and the total for a date includes interest and tax`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            val accountId = (repo.createAccountV2(7L, ProductType.ONE_DRAW) as RequestResult.Success).data
            val account = (repo.fetchAndStoreLatest(7L, false) as RequestResult.Success).data
            val amount = Money.fromMinorUnit(120000L, Currency.fromIsoCode("MXn"))
            fun inDays(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

            val dates = (repo.getValidDueDatesV2(accountId, amount) as RequestResult.Success).data
            val total = TotalAmountCalculationUseCaseImpl(repo)(amount, inDays(30), account, null)
            val tooLate = TotalAmountCalculationUseCaseImpl(repo)(amount, inDays(90), account, null)

            assertEquals(31, dates.dueDates.size)
            assertTrue(dates.defaultDueDate.isSameDate(inDays(30)))
            val fee = (total as TotalAmountCalculationUseCase.TotalAmountCalculationResult.Success).projectedFee
            assertEquals(120000L + 14400L + 2304L, fee.totalBalance.minorUnitAmount)
            assertTrue(tooLate is TotalAmountCalculationUseCase.TotalAmountCalculationResult.Error)
        }
    }

    @Test
    fun `instalment offers repay the amount with interest on what is still owed, the longest plan paying least first, as the cadence preview shows`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            val accountId = (repo.createAccountV2(7L, ProductType.INSTALLMENTS) as RequestResult.Success).data
            val amount = Money.fromMinorUnit(120000L, Currency.fromIsoCode("MXn"))
            val firstDue = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2027-01-15")!!
            val offers = GetInstallmentsOffersUseCaseImpl(repo)

            val all = (offers.execute(accountId, amount, firstDue, null) as RequestResult.Success).data
            val three = (offers.execute(accountId, amount, firstDue, 3) as RequestResult.Success).data.single()

            assertEquals(listOf(2, 3, 6), all.map { it.cycleCount })
            assertEquals(listOf(1, 2, 3), all.map { it.installmentId })
            assertEquals(listOf(false, false, true), all.map { it.isLowestPayment })
            // 40,000 a cycle; interest 12% of 120,000, 80,000 and 40,000, each with 16% tax.
            assertEquals(listOf(56704L, 51136L, 45568L), three.cycles.map { it.totalAmount.minorUnitAmount })
            assertEquals(120000L + 28800L + 4608L, three.totalAmount.minorUnitAmount)
            assertTrue(offers.execute(accountId, Money.fromMinorUnit(900000L, Currency.fromIsoCode("MXn")), firstDue, 3) is RequestResult.Error)
            val cadences = (GetAvailableCadencesUseCaseImpl(repo).execute(accountId, amount) as RequestResult.Success).data
            assertEquals(InstallmentsCadence.MONTHLY, cadences.defaultCadence)
            assertEquals(all.single { it.isLowestPayment }.firstCycleInfo.totalAmount, cadences.cadences.single().startingPayment)
        }
    }

    @Test
    fun `a draw waiting for consent is cancelled and the line can be drawn again`() = runBlocking {
        StandInServer().start().use { server ->
            val repo = repo(
                Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(LpsCoreNetworkApi::class.java)
            )
            val accountId = (repo.createAccountV2(7L, ProductType.ONE_DRAW) as RequestResult.Success).data
            assertTrue(repo.acceptMultidrawLine(accountId) is RequestResult.Success)
            val draw = PerformDrawData(accountId, 120000.0, "MXn", "2027-01-15", consentFlowType = DrawConsentFlowType.TALA)
            assertTrue(repo.draw(draw) is RequestResult.Success)
            val oneDraw = object : SyncLpsProductUseCase {
                override suspend fun sync(userId: Long) = SyncLpsProductUseCase.Result.Success(ProductType.ONE_DRAW)
                override fun syncRx(dispatcher: kotlinx.coroutines.CoroutineDispatcher, userId: Long) = error("not called")
            }
            val user = object : PersonIdStorage { override val personId = 7L }
            val getAccount = LpsGetAccountUseCaseImpl(
                repo,
                oneDraw,
                GetDrawnAccountWithRepaymentScheduleUseCaseImpl(
                    GetOneDrawDrawnRepaymentScheduleUseCaseImpl(
                        LpsGetDrawnAmortizationScheduleUseCaseImpl(repo, LpsCalculateAdditionalServicesFeesUseCaseImpl())
                    ),
                    GetInstallmentsDrawnRepaymentScheduleUseCaseImpl(LpsGetRepaymentScheduleUseCaseImpl(repo)),
                ),
                GetLpsRepaymentInformationUseCaseImpl(
                    GetLpsRepaymentOneDrawInformationUseCaseImpl(),
                    GetLpsRepaymentInstallmentsInformationUseCaseImpl(object : co.fentetia.common.core.time.domain.GetCurrentTimeUseCase { override fun getCurrentTimeMillis() = System.currentTimeMillis() }),
                ),
                CheckRepeatBorrowerUseCaseImpl(repo, user),
            )
            val cancel = CancelLpsDrawAndGetDrawAvailableAccountImpl(CancelLpsDrawUseCaseImpl(repo), getAccount, user)

            val result = cancel.execute(accountId, drawAvailable = false)
            val again = cancel.execute(accountId, drawAvailable = false)

            val account = (result as CancelAndGetAccountResult.Success).account
            assertEquals(accountId, account.accountId)
            assertEquals(500000L, (account.accountStatus as AccountStatus.DrawAvailable).availableAmount.minorUnitAmount)
            assertTrue(again is CancelAndGetAccountResult.CancelDrawFailed)
            assertTrue(repo.draw(draw) is RequestResult.Success)
        }
    }
}

/** The line's repository as the graph builds it, over [api], keeping the home screen's copy in [prefs]. */
fun lpsRepo(api: LpsCoreNetworkApi, prefs: android.content.SharedPreferences) = LpsRepoImpl(
    api = api,
    accountV3Mapper = AccountV3Mapper(ProductTypeMapper(), CoverSheetInfoMapperImpl(), AccumulatedAmountsMapper(), DateStringMapper()),
    createAccountV2Mapper = CreateAccountV2Mapper(),
    amortizationScheduleMapper = AmortizationScheduleMapper(DateStringMapper()),
    transactionsMapper = TransactionsMapper(),
    validDueDatesOneDrawMapper = ValidDueDatesOneDrawMapper(DateStringMapper()),
    borrowingHistoryMapperV2 = BorrowingHistoryMapperV2(true, ProductTypeMapper(), DateStringMapper()),
    emptyResponseMapper = EmptyResponseMapper(),
    offersMapper = OffersMapper(),
    productTypeMapper = ProductTypeMapper(),
    projectedFeesMapper = ProjectedFeesMapper(DateStringMapper(), false),
    creditLineTermSummaryMapper = CreditLineTermSummaryMapper(Currency.fromIsoCode("MXn")),
    repaymentScheduleMapper = RepaymentScheduleMapper(),
    repaymentSavingsMapper = RepaymentSavingsMapper(),
    loanCountMapper = LoanCountMapper(),
    cadencePreviewMapper = CadencePreviewMapper(),
    ioDispatcher = Dispatchers.Unconfined,
    localDataSource = LpsAccountAnalyticsLocalDataSourceImpl(prefs, Gson(), LpsHomeAnalyticsMapperImpl()),
    drawConsentFlowTypeMapper = DrawConsentFlowTypeToApiValueMapperImpl(),
    installmentsCadenceMapper = InstallmentsCadenceToApiValueMapperImpl(),
    personIdStorage = co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy.getInstance(ApplicationProvider.getApplicationContext()),
)

/** The line's account use case as the graph builds it over [repo], keeping the line's id in [storage]. */
fun lpsGetAccount(repo: LpsRepoImpl, person: PersonIdStorage, storage: LpsStorageImpl) = LpsGetAccountUseCaseImpl(
    repo,
    co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl(
        repo, storage, co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalyticsImpl(),
        co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCaseImpl(),
    ),
    GetDrawnAccountWithRepaymentScheduleUseCaseImpl(
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl(LpsGetDrawnAmortizationScheduleUseCaseImpl(repo, LpsCalculateAdditionalServicesFeesUseCaseImpl())),
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl(LpsGetRepaymentScheduleUseCaseImpl(repo)),
    ),
    GetLpsRepaymentInformationUseCaseImpl(
        GetLpsRepaymentOneDrawInformationUseCaseImpl(),
        GetLpsRepaymentInstallmentsInformationUseCaseImpl(
            co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl(co.fentetia.common.core.time.data.CurrentTimeRepoImpl())
        ),
    ),
    CheckRepeatBorrowerUseCaseImpl(repo, person),
)
