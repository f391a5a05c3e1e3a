package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.AccountStatus.Application.AccountApplicationTask
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LpsRepaymentRulesTest {
    private val outstandingBalance = GetOutstandingBalanceUseCaseImpl()

    private fun mxn(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_MX)

    @Test
    fun `an installments line repays at most the maximum payment`() {
        assertEquals(
            mxn(500.0),
            outstandingBalance.calculateOutstandingBalance(ProductType.INSTALLMENTS, mxn(1200.0), mxn(500.0)),
        )
        assertEquals(
            mxn(300.5),
            outstandingBalance.calculateOutstandingBalance(ProductType.INSTALLMENTS, mxn(300.5), mxn(500.0)),
        )
    }

    @Test
    fun `a one-draw line repays its payoff in whole units, the maximum aside`() {
        val balance = outstandingBalance.calculateOutstandingBalance(ProductType.ONE_DRAW, mxn(1234.75), mxn(500.0))
        assertEquals(1234.0, balance.majorUnitAmount, 0.0)
        assertEquals(CURRENCY_MX, balance.currency)
    }

    @Test
    fun `the first document upload task names the document, and none gives null`() {
        val extract = ExtractDSSDocumentNameOrNullUseCaseImpl()
        val application = AccountStatus.Application(
            tasks = listOf(
                AccountApplicationTask.ApplicationSurvey("https://surveys.example/1"),
                AccountApplicationTask.DocumentUpload("INE"),
                AccountApplicationTask.DocumentUpload("PASSPORT"),
            ),
            accountId = 7L,
        )
        assertEquals("INE", extract.extractDSSDocumentName(application))
        assertNull(extract.extractDSSDocumentName(application.copy(tasks = application.tasks.take(1))))
    }
}
