package co.fentetia.useragreement.data

import co.fentetia.useragreement.data.dto.ConsentsResponse
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consents that a loan asks the user to sign, as the server lists them. */
@RunWith(RobolectricTestRunner::class)
class ConsentsResponseToUserConsentsMapperImplTest {

    private val mapper = ConsentsResponseToUserConsentsMapperImpl()

    private fun response(consents: String) = Gson().fromJson(
        """{"data": {"product": "loan", "productItemId": 42, "allConsentsSubmitted": false, "consents": [$consents]}}""",
        ConsentsResponse::class.java,
    )

    @Test
    fun `each consent keeps its raw type beside the parsed one, and its documents`() {
        val result = mapper.mapDataToDomain(
            response(
                """{"recordType": "onedraw", "recordId": "r1", "submitted": true, "agreementFileName": "a.pdf",
                   "metadata": {"agreementUrl": "https://example.invalid/a", "cimbContractSignedPdfUrl": "https://example.invalid/s"}},
                   {"recordType": "not_a_known_type", "submitted": false}"""
            )
        )

        assertEquals("loan", result.product)
        assertEquals(42L, result.productItemId)
        assertFalse(result.areAllConsentsSubmitted)
        val first = result.consents[0]
        assertEquals(UserConsentRecordType.ONEDRAW_DRAFT_AGREEMENT, first.recordType)
        assertEquals("onedraw", first.rawRecordType)
        assertEquals(true, first.isSubmitted)
        assertEquals("a.pdf", first.agreementFileName)
        assertEquals("https://example.invalid/s", first.contractSignedPdfUrl)
        assertEquals("https://example.invalid/a", first.contractUnsignedHtmlUrl)
        assertNull(result.consents[1].recordType)
        assertEquals("not_a_known_type", result.consents[1].rawRecordType)
    }

    @Test
    fun `a partner-signed consent names the document that the partner stored, else its own file`() {
        val stored = mapper.mapDataToDomain(
            response(
                """{"recordType": "onedraw_digio_otp_consent_document", "submitted": false, "agreementFileName": "own.pdf",
                   "metadata": {"digioStoredDocumentName": "stored.pdf"}}"""
            )
        ).consents.single()
        val fallback = mapper.mapDataToDomain(
            response("""{"recordType": "onedraw_digio_otp_consent_document", "submitted": false, "agreementFileName": "own.pdf"}""")
        ).consents.single()

        assertEquals("stored.pdf", stored.agreementFileName)
        assertEquals("own.pdf", fallback.agreementFileName)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a consent without its submitted flag is refused`() {
        mapper.mapDataToDomain(response("""{"recordType": "onedraw"}"""))
    }
}
