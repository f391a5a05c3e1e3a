package co.fentetia.billpay.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.billpay.di.dagger.module.BillPayApiModule
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.UnprocessableException
import co.fentetia.wallet.common.data.network.mappers.OtpErrorResponseMapper
import mappers.BillerDetailsResponseMapper
import mappers.ResponseMapper
import mappers.SubmitBillDetailsRequestMapper
import mappers.SubmitBillDetailsResponseMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Bill pay's refusals as the app's data source reads them from the stand-in server, in a signed-up
 * user's session: the failure types and error codes that the review screen's branches rest on.
 */
@RunWith(RobolectricTestRunner::class)
class BillPayDataSourceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start().also { it.signedUpServices(context) }
    private val userId = server.auth.sessionUser(
        co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy.instance.sessionId
    )!!

    private val billPay = billPayDataSource(context)

    @After
    fun stop() = server.close()

    /** The biller's form with [reference] and [pesos] filled in, as the review screen pays it. */
    private fun bill(billerId: Long, reference: String, pesos: Long): PaymentInfo {
        val details = (billPay.getBillerDetails(billerId.toString()).blockingGet() as Success).value
        details.fields.single().value = reference
        details.billProviderMoneyAmount.amount = Money.fromMinorUnit(pesos * 100, details.billProviderMoneyAmount.amount.currency)
        return PaymentInfo("wallet-1", Money.fromMinorUnit(server.billPay.balance(userId), details.billProviderMoneyAmount.amount.currency), details)
    }

    private fun pay(bill: PaymentInfo, confirmed: Boolean = false) = billPay.submitBillPayment(null, bill, null, null, confirmed).blockingGet()

    @Test
    fun `a malformed reference, a bill over the balance and a second payment of a bill on one day are refused until confirmed`() {
        val malformed = pay(bill(301, "123", 100)) as Failure
        assertEquals(ActionSpecificFailureType.BadRequestError, malformed.type)
        val tooMuch = pay(bill(301, "5512345678", 5_000)) as Failure
        assertEquals(0, (tooMuch.reason as UnprocessableException).errorCode)

        assertTrue(pay(bill(301, "5512345678", 100)) is Success)
        val again = pay(bill(301, "5512345678", 100)) as Failure
        assertEquals(1, (again.reason as UnprocessableException).errorCode)
        assertTrue(pay(bill(301, "5512345678", 100), confirmed = true) is Success)
        assertEquals(2_000_00L - 200_00, server.billPay.balance(userId))
    }
}

/** The bill pay data source as its Dagger module builds it, against the stand-in server. */
internal fun billPayDataSource(context: Context) = BillPayDataSource(
    BillPayApiModule.provideBillPayApi(), ResponseMapper(), BillerDetailsResponseMapper(),
    SubmitBillDetailsRequestMapper(), SubmitBillDetailsResponseMapper(), OtpErrorResponseMapper(MxFormat), ConnectionChecker(context),
)
