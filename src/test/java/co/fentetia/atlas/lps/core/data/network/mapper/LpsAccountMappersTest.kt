package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.data.network.model.response.CreateAccountV2DataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.CreateAccountV2Response
import co.fentetia.atlas.lps.core.data.network.model.response.GetAssignedProductResponse
import co.fentetia.atlas.lps.core.data.network.model.response.LoanCountDataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.LoanCountResponse
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading the server's answers when a line is applied for: the new account, its product and loan count. */
@RunWith(RobolectricTestRunner::class)
class LpsAccountMappersTest {
    private fun assigned(product: String?) =
        BaseServerApiResponse<GetAssignedProductResponse>(data = GetAssignedProductResponse(product))

    @Test
    fun `the assigned product is read by its server name`() {
        val mapper = ProductTypeMapper()
        assertEquals(ProductType.ONE_DRAW, mapper.mapDataToDomain(assigned("onedraw")))
        assertEquals(ProductType.INSTALLMENTS, mapper.mapDataToDomain(assigned("installments")))
    }

    @Test
    fun `a missing or unknown assigned product is an invalid response`() {
        val mapper = ProductTypeMapper()
        val missing = assertThrows(InvalidResponseException::class.java) { mapper.mapDataToDomain(assigned(null)) }
        assertEquals("Product name should not be null", missing.message)
        assertThrows(InvalidResponseException::class.java) { mapper.mapDataToDomain(assigned("ONE_DRAW")) }
    }

    @Test
    fun `a created account gives its id, and one without an id is an invalid response`() {
        val mapper = CreateAccountV2Mapper()
        val created = CreateAccountV2Response().apply { data = CreateAccountV2DataResponse(accountId = 4512L) }
        assertEquals(4512L, mapper.mapDataToDomain(created))

        val noId = CreateAccountV2Response().apply { data = CreateAccountV2DataResponse(accountId = null) }
        val error = assertThrows(InvalidResponseException::class.java) { mapper.mapDataToDomain(noId) }
        assertEquals("Error getting info from created account: accountId should not be null", error.message)
    }

    @Test
    fun `a zero loan count is kept, a missing one refused`() {
        val mapper = LoanCountMapper()
        assertEquals(0, mapper.mapDataToDomain(LoanCountResponse().apply { data = LoanCountDataResponse(loanCount = 0) }))
        assertThrows(IllegalArgumentException::class.java) { mapper.mapDataToDomain(LoanCountResponse()) }
    }
}
