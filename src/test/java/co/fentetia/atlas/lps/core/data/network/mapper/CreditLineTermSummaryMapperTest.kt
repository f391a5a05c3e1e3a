package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.dto.CreditLineTermSummaryDto
import co.fentetia.atlas.lps.core.data.dto.CreditLineTermSummaryResultDto
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.CreditLineTermSummary
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditLineTermSummaryMapperTest {
    private val mapper = CreditLineTermSummaryMapper(CURRENCY_MX)

    private fun term(productType: String?, amountMultiplier: Long?) = CreditLineTermSummaryDto(
        termName = "12 weeks", productType = productType, pricingTierLabel = null, pricingTierConfig = null,
        termPeriods = null, gracePeriod = null, amountMultiplier = amountMultiplier, fees = null,
    )

    private fun response(vararg terms: CreditLineTermSummaryDto) =
        BaseServerApiResponse(data = CreditLineTermSummaryResultDto(results = terms.toList(), totalCount = terms.size))

    @Test
    fun `each term gives its product's amount step in whole units of the currency`() {
        assertEquals(
            listOf(
                CreditLineTermSummary(Money.fromMajorUnit(100.0, CURRENCY_MX), ProductType.INSTALLMENTS),
                CreditLineTermSummary(Money.fromMajorUnit(50.0, CURRENCY_MX), ProductType.ONE_DRAW),
            ),
            mapper.mapDataToDomain(response(term("installments", 100), term("onedraw", 50))),
        )
    }

    @Test
    fun `no data gives no terms`() {
        assertEquals(emptyList<CreditLineTermSummary>(), mapper.mapDataToDomain(BaseServerApiResponse(data = null)))
    }

    @Test
    fun `an unknown product or a missing step fails the whole response`() {
        val unknown = assertThrows(InvalidResponseException::class.java) {
            mapper.mapDataToDomain(response(term("installments", 100), term("ONE_DRAW", 50)))
        }
        assertEquals(
            "There was an error mapping CreditLineTermSummary: Unknown product type ONE_DRAW in credit line response",
            unknown.message,
        )
        assertThrows(InvalidResponseException::class.java) {
            mapper.mapDataToDomain(response(term("installments", null)))
        }
    }
}
