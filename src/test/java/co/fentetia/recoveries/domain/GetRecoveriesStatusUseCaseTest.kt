package co.fentetia.recoveries.domain

import androidx.test.core.app.ApplicationProvider
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl
import co.fentetia.ptp.data.mappers.AdjustmentMapper
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.models.PtpCreateResponse
import co.fentetia.ptp.data.models.PtpOption
import co.fentetia.ptp.data.models.PtpScheduleResponse
import co.fentetia.ptp.data.models.PtpStatusResponse
import co.fentetia.ptp.data.models.RecoveriesStatusResponse
import co.fentetia.ptp.data.models.RecoveriesStatusResponse.Data
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource
import co.fentetia.recoveries.data.mappers.RecoveriesStatusMapper
import com.google.gson.Gson
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recoveries job: what the user owes after missing a payment (an active promise, a payment
 * plan or nothing), as the loan card asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class GetRecoveriesStatusUseCaseTest {

    private class Server(
        val recoveries: () -> RecoveriesStatusResponse,
        val ptpStatus: String = "{}",
    ) : PtpApi {
        override suspend fun getPtpActive(): PtpStatusResponse = Gson().fromJson(ptpStatus, PtpStatusResponse::class.java)
        override suspend fun getPtpSchedule(): PtpScheduleResponse = throw UnsupportedOperationException()
        override suspend fun getPromiseActive(): RecoveriesStatusResponse = recoveries()
        override suspend fun createPtp(ptpOption: PtpOption): PtpCreateResponse = throw UnsupportedOperationException()
    }

    private fun useCase(
        server: PtpApi,
        plansFlag: PaymentPlansEntryPointFeatureFlag = PaymentPlansFeatureFlagImpl(),
    ) = GetRecoveriesStatusUseCaseImpl(
        RecoveriesNetworkDataSource(Dispatchers.Unconfined, server, RecoveriesStatusMapper()),
        plansFlag,
        GetPtpStatusUseCaseImpl(
            PtpNetworkDataSource(
                Dispatchers.Unconfined,
                server,
                PtpStatusMapper(),
                PtpScheduleMapper(AdjustmentMapper(StringProviderImpl(ApplicationProvider.getApplicationContext()))),
                PtpCreateMapper(),
            )
        ),
    )

    private fun mxn(amount: Long) = RecoveriesStatusResponse.Amount(amount, "MXn")

    private fun installment(status: String, balance: Long) = Data.PaymentPlan.Installment(
        dueDate = Date(), installmentAmount = mxn(5000), installmentBalance = mxn(balance), paidAmount = mxn(5000 - balance), status = status,
    )

    @Test
    fun `an active promise comes first, with the options that the server turns on`() = runBlocking {
        val answer = Gson().fromJson(
            """{"data":{"promiseToPay":{"dueDate":"2030-03-01T00:00:00Z"},"recoveriesOptions":{"inAppPtp":"PTP_ENABLED","inAppPlan":"PLAN_ENABLED"}}}""",
            RecoveriesStatusResponse::class.java,
        )

        val status = useCase(Server({ answer })).getStatus()

        status as RecoveriesStatus.ActivePtp
        assertTrue(status.canCreatePaymentPlan)
        assertTrue(status.ptpStatus.canCreatePtp)
        assertEquals(status.promisedDate, status.ptpStatus.promisedDate)
    }

    @Test
    fun `a payment plan points at its first open installment`() = runBlocking {
        val plan = Data.PaymentPlan(
            dueDate = Date(), id = 9L,
            installments = listOf(installment("FULFILLED", 0), installment("PAST_DUE", 5000), installment("ACTIVE", 5000)),
            paidAmount = mxn(5000), planAmount = mxn(15000), planBalance = mxn(10000),
        )
        val answer = RecoveriesStatusResponse(Data(plan, promiseToPayDto = null, recoveriesOptions = null))

        val status = useCase(Server({ answer })).getStatus()

        status as RecoveriesStatus.ActivePaymentPlan
        assertEquals(1, status.paymentPlan.nextInstallmentIndex)
        assertEquals(InstallmentStatus.PAST_DUE, status.paymentPlan.nextInstallment.status)
        assertEquals(10000L, status.paymentPlan.planBalance.minorUnitAmount)
        assertFalse(status.canCreatePaymentPlan)
    }

    @Test
    fun `a failed request means no recoveries`() = runBlocking {
        val status = useCase(Server({ throw IOException("offline") })).getStatus()

        assertEquals(RecoveriesStatus.NoRecoveries(ptpStatus = PtpStatus.NoPtp()), status)
    }

    @Test
    fun `with payment plans off, only the promise status is asked for`() = runBlocking {
        val server = Server(
            recoveries = { throw AssertionError("the recoveries endpoint is not called") },
            ptpStatus = """{"data":{"experiments":{"inAppPtp":"PTP_ENABLED"}}}""",
        )

        val plansOff = object : PaymentPlansEntryPointFeatureFlag {
            override val enabled = false
        }

        val status = useCase(server, plansOff).getStatus()

        assertEquals(RecoveriesStatus.NoRecoveries(ptpStatus = PtpStatus.NoPtp(canCreatePtp = true)), status)
    }
}
