package co.fentetia.atlas.consent.data.mappers

import co.fentetia.atlas.consent.data.exceptions.ConsentInvalidOtpException
import co.fentetia.atlas.consent.data.exceptions.UnknownServerErrorException
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The consent confirmation's error path: which error the OTP step shows for the server's answer. */
class ConsentStoreConsentHttpExceptionMapperTest {
    private val mapper = ConsentStoreConsentHttpExceptionMapper()

    private fun invalid(status: Int) = InvalidResponseException(internalStatusCode = status)

    @Test
    fun `a conflict, a 409 and a 429 all mean a wrong OTP`() {
        assertTrue(mapper.mapException(HttpConflictException()) is ConsentInvalidOtpException)
        assertTrue(mapper.mapException(invalid(409)) is ConsentInvalidOtpException)
        assertTrue(mapper.mapException(invalid(429)) is ConsentInvalidOtpException)
    }

    @Test
    fun `a 500 is an unknown server error and other statuses pass through`() {
        assertTrue(mapper.mapException(invalid(500)) is UnknownServerErrorException)
        val other = invalid(404)
        assertSame(other, mapper.mapException(other))
    }
}
