package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeVerificationStatus
import co.fentetia.atlas.auth.data.responses.VerifyNewAttributeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Phone number update: the server's answer to the OTP sent to the new number decides what the user
 * sees next. The checks run in order, and the first that matches wins.
 */
class VerifyNewAttributeResponseMapperTest {
    private val mapper = VerifyNewAttributeResponseMapper()

    private fun data(
        attributeVerified: String? = "+525512345678",
        codeVerified: Boolean? = true,
        duplicate: Boolean? = false,
        lockedUntil: Int? = null,
    ) = VerifyNewAttributeResponse.Data(attributeVerified, codeVerified, false, duplicate, lockedUntil)

    @Test
    fun `a verified code for a new number succeeds`() {
        assertEquals(NewAttributeVerificationStatus.Successful, mapper.mapDataToDomain(data()))
    }

    @Test
    fun `a wrong code is reported as such`() {
        assertEquals(NewAttributeVerificationStatus.WrongOtp, mapper.mapDataToDomain(data(codeVerified = false)))
    }

    @Test
    fun `a number held by another account wins over a wrong code`() {
        assertEquals(
            NewAttributeVerificationStatus.DuplicatedMobileNumber,
            mapper.mapDataToDomain(data(codeVerified = false, duplicate = true)),
        )
    }

    @Test
    fun `a lock only counts when it lies ahead`() {
        assertTrue(mapper.mapDataToDomain(data(lockedUntil = 30)) is NewAttributeVerificationStatus.LimitReached)
        assertEquals(NewAttributeVerificationStatus.WrongOtp, mapper.mapDataToDomain(data(codeVerified = false, lockedUntil = 0)))
    }

    @Test
    fun `an answer without the verified number is an unknown error`() {
        assertTrue(mapper.mapDataToDomain(data(attributeVerified = "")) is NewAttributeVerificationStatus.UnknownError)
        assertTrue(mapper.mapDataToDomain(data(attributeVerified = null, duplicate = true)) is NewAttributeVerificationStatus.UnknownError)
    }
}
