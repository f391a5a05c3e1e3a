package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.CreditLineTermSummary
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCase
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The amounts a line offers between its minimum and its limit, in the credit line's steps. */
@RunWith(RobolectricTestRunner::class)
class GetAmountRangeUseCaseImplTest {
    private fun mxn(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_MX)

    private fun useCase(summary: Result<CreditLineTermSummary>) = GetAmountRangeUseCaseImpl(
        object : GetCreditLineTermSummaryUseCase {
            override suspend fun execute(productType: ProductType) = summary
        },
        CalculateAmountRangeUseCaseImpl(),
    )

    @Test
    fun `the range starts at the minimum and climbs in the summary's steps to the limit`() = runBlocking {
        val range = useCase(Result.success(CreditLineTermSummary(mxn(100.0), ProductType.INSTALLMENTS)))
            .execute(ProductType.INSTALLMENTS, minAmount = mxn(250.0), maxAmount = mxn(1000.0))
            .getOrThrow()

        val amounts = (range as CalculateAmountRangeUseCase.AmountRangeResult.Success).amounts
        assertEquals(
            listOf(250.0, 300.0, 400.0, 500.0, 600.0, 700.0, 800.0, 900.0, 1000.0),
            amounts.map { it.majorUnitAmount },
        )
    }

    @Test
    fun `a limit below the minimum gives no range, and a failed summary fails the request`() = runBlocking {
        val belowMinimum = useCase(Result.success(CreditLineTermSummary(mxn(100.0), ProductType.ONE_DRAW)))
            .execute(ProductType.ONE_DRAW, minAmount = mxn(500.0), maxAmount = mxn(300.0))
            .getOrThrow()
        assertEquals(
            CalculateAmountRangeUseCase.AmountRangeResult.Error(
                CalculateAmountRangeUseCase.AmountRangeError.CreditLimitLessThanMinimum,
            ),
            belowMinimum,
        )

        val failure = IllegalStateException("summary unavailable")
        val failed = useCase(Result.failure(failure))
            .execute(ProductType.ONE_DRAW, minAmount = mxn(250.0), maxAmount = mxn(1000.0))
        assertSame(failure, failed.exceptionOrNull())
    }
}
