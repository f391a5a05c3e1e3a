package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.PaymentCredentialsRepo
import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash in: the payment details of a chosen channel are asked for the selected amount and the loan. */
@RunWith(RobolectricTestRunner::class)
class FetchPaymentChannelDetailsV1ImplTest {

    private val channel = PaymentChannel(
        type = PaymentChannelType.TalaLoan(),
        name = "Store",
        channelDescription = null,
        minimumPayableMoneyAmount = Money.fromMinorUnit(100, CURRENCY_MX),
        workingHours = "",
        amountInputRequired = false,
        isAvailableForUser = true,
        feeRules = emptyList(),
    )

    private class Repo(val answer: Single<PaymentDetails>) : PaymentCredentialsRepo {
        val asked = mutableListOf<Triple<SelectedAmount, PaymentChannelType, Long>>()
        override fun loadPaymentDetails(selectedAmount: SelectedAmount, paymentChannelType: PaymentChannelType, loanId: Long): Single<PaymentDetails> {
            asked += Triple(selectedAmount, paymentChannelType, loanId)
            return answer
        }
    }

    private val details = PaymentDetails.Ke.InApp(Money.fromMinorUnit(50_000, CURRENCY_MX), Money.fromMinorUnit(1_500, CURRENCY_MX))

    @Test
    fun `the details are asked for the selected amount, the channel type and the loan`() = runBlocking {
        val repo = Repo(Single.just(details))

        val result = FetchPaymentChannelDetailsV1Impl(repo)(SelectedAmount(500.0), channel, 42L)

        assertEquals(details, (result as RequestResult.Success).data)
        assertEquals(listOf(Triple(SelectedAmount(500.0), channel.type, 42L)), repo.asked)
    }

    @Test
    fun `a missing loan or a failed request comes back as an error`() = runBlocking {
        val repo = Repo(Single.error(IOException("offline")))
        val useCase = FetchPaymentChannelDetailsV1Impl(repo)

        assertTrue(useCase(SelectedAmount(500.0), channel, null) is RequestResult.Error)
        assertTrue(repo.asked.isEmpty())
        assertTrue(useCase(SelectedAmount(500.0), channel, 42L) is RequestResult.Error)
    }
}
