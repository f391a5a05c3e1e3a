package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The borrowing history details' breakdown rows: rates go into the labels only where the country shows them. */
@RunWith(RobolectricTestRunner::class)
class LpsBorrowingHistoryDetailsBreakdownUiModelMapperImplTest {
    private val money = Money.fromMajorUnit(100.0, CURRENCY_MX)

    private fun history(processingFee: LpsBorrowingHistory.OptionalAmount) = LpsBorrowingHistory(
        activationDate = Date(0), amount = money, status = LpsBorrowingHistory.Status.values().first(), customerId = 1,
        balance = money, interest = Money.fromMajorUnit(12.0, CURRENCY_MX), interestRate = 0.125,
        interestTax = money, interestTaxRate = 0.0, processingFee = processingFee, processingFeeRate = 0.05,
        processingFeeTaxRate = 0.0, lateFee = money, lateFeeRate = 0.0, payments = money, dueDate = null,
        productType = null, productName = "", userAgreement = null, coverSheet = null, id = 7,
    )

    @Test
    fun `with rates shown each label takes its own rate, without them no arguments`() {
        val latam = LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl(BorrowingHistoryDetailsUiConfig.LATAM)
        val fee = LpsBorrowingHistory.OptionalAmount.Amount(Money.fromMajorUnit(5.0, CURRENCY_MX))

        val interest = latam.createInterestBreakdown(history(fee))
        assertEquals(
            ResourceDisplayText(BorrowingHistoryDetailsUiConfig.LATAM.interestLabelResId, StringDisplayText("12.5")),
            interest.label,
        )
        val processing = latam.createProcessingFeeBreakdown(history(fee))!!
        assertEquals(
            ResourceDisplayText(BorrowingHistoryDetailsUiConfig.LATAM.processingFeeLabelResId, StringDisplayText("5")),
            processing.label,
        )

        val standard = LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl(BorrowingHistoryDetailsUiConfig.STANDARD)
        assertEquals(
            ResourceDisplayText(BorrowingHistoryDetailsUiConfig.STANDARD.interestLabelResId),
            standard.createInterestBreakdown(history(fee)).label,
        )
    }

    @Test
    fun `a processing fee that does not apply has no row`() {
        val mapper = LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl(BorrowingHistoryDetailsUiConfig.LATAM)
        assertNull(mapper.createProcessingFeeBreakdown(history(LpsBorrowingHistory.OptionalAmount.NotApplicable)))
    }
}
