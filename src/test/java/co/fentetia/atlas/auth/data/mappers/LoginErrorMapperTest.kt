package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidCredentialsWithRemainingAttemptsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The PIN log-in's error path: the server's refusal decides what the PIN screen tells the user. */
class LoginErrorMapperTest {
    private val mapper = LoginErrorMapper()

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun `a wrong PIN is refused with the attempts left, or as plain invalid credentials`() {
        val withAttempts = mapper.mapException(httpError(401, """{"data":{"remainingAttempts":2}}"""))
        assertEquals(2, (withAttempts as InvalidCredentialsWithRemainingAttemptsException).remainingAttempts)

        assertTrue(mapper.mapException(httpError(401, "{}")) is InvalidCredentialsException)
    }

    @Test
    fun `a new device must confirm an OTP whatever the status code`() {
        assertTrue(mapper.mapException(httpError(401, """{"data":{"requiredOtpVerification":true}}""")) is OTPRequiredException)
        assertTrue(mapper.mapException(httpError(403, """{"metadata":{"errorCode":80001}}""")) is OTPRequiredException)
    }

    @Test
    fun `a blocked user gets the server's message and any other 403 locks the user`() {
        val blocked = mapper.mapException(
            httpError(403, """{"metadata":{"errorCode":1111,"errors":["Your account is blocked"]}}""")
        )
        assertEquals("Your account is blocked", (blocked as UserBlockedException).message)

        assertTrue(mapper.mapException(httpError(403, "{}")) is UserLockedException)
    }
}
