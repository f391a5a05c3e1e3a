package co.fentetia.atlas.tiab.cashin

import co.fentetia.atlas.tiab.cashin.domain.category.CashInCategoryListData
import co.fentetia.atlas.tiab.cashin.domain.category.CashInPaymentDetails
import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryListDataUseCase
import co.fentetia.atlas.tiab.cashin.domain.category.PollCashBackResult
import co.fentetia.atlas.tiab.cashin.domain.category.PollCashbackRedemptionStatusUseCaseImpl
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.cashback.domain.model.CashbackBalance
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus
import co.fentetia.cashback.domain.model.RedemptionExperience
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cash in: the category list polls the cashback redemption while it is pending. */
@RunWith(RobolectricTestRunner::class)
class CashbackRedemptionPollingTest {

    private val money = Money(Decimal.fromInt(100), CURRENCY_MX)
    private val balance = CashbackBalance(money, money)

    private fun data(status: CashbackRedemptionStatus) = CashInCategoryListData(
        sectionOptions = SectionOptions(skipScreen = false, skipScreenMetadata = null, sections = emptyList()),
        showPayAnotherAmount = false,
        cashbackRedemptionStatus = status,
        cashInPaymentDetails = CashInPaymentDetails("loan", money, 1L, CashInV3FeatureFlag.DISABLED, money, money, MoneyAmountFormatPattern.FULL),
        defaultSelectionPaymentData = null,
        isLoanClosed = false,
    )

    private class Answers(private val answers: List<RequestResult<CashInCategoryListData>>) : GetCashInCategoryListDataUseCase {
        val products = mutableListOf<String?>()
        override suspend fun invoke(product: String?): RequestResult<CashInCategoryListData> {
            products += product
            return answers[products.size - 1]
        }
    }

    @Test
    fun `polls while the redemption is pending and stops at the first settled status`() = runTest {
        val pending = RequestResult.Success(data(CashbackRedemptionStatus.CashbackRedemptionPending(balance, RedemptionExperience.CASHBACK)))
        val done = RequestResult.Success(data(CashbackRedemptionStatus.CashbackRedemptionCompleted(money, balance, RedemptionExperience.CASHBACK)))
        val source = Answers(listOf(pending, pending, done))

        val emitted = PollCashbackRedemptionStatusUseCaseImpl(source).execute("loan").toList()

        assertEquals(listOf("loan", "loan", "loan"), source.products)
        assertEquals(
            listOf(
                PollCashBackResult.Polling, PollCashBackResult.Result(pending),
                PollCashBackResult.Polling, PollCashBackResult.Result(pending),
                PollCashBackResult.Polling, PollCashBackResult.Result(done),
            ),
            emitted,
        )
    }

    @Test
    fun `an error ends the polling after its result`() = runTest {
        val error = RequestResult.Error(IllegalStateException("offline"))
        val source = Answers(listOf(error))

        val emitted = PollCashbackRedemptionStatusUseCaseImpl(source).execute(null).toList()

        assertEquals(listOf(PollCashBackResult.Polling, PollCashBackResult.Result(error)), emitted)
        assertEquals(1, source.products.size)
    }

    @Test
    fun `a pending status that never settles stops after twenty tries`() = runTest {
        val pending = RequestResult.Success(data(CashbackRedemptionStatus.CashbackRedemptionPending(balance, RedemptionExperience.CASHBACK)))
        val source = Answers(List(25) { pending })

        val emitted = PollCashbackRedemptionStatusUseCaseImpl(source).execute("loan").toList()

        assertEquals(20, source.products.size)
        assertEquals(40, emitted.size)
    }
}
