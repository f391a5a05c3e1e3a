package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The resend-OTP error path: the server's answer decides which error the OTP screen shows. */
class ResendOtpHttpExceptionMapperTest {
    private val mapper = ResendOtpHttpExceptionMapper()

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun `error code 1117 is a timeout that lasts as long as the server says`() {
        val mapped = mapper.mapException(
            httpError(400, """{"metadata":{"errorCode":1117},"data":{"resendIn":30}}""")
        )

        assertTrue(mapped is OtpTimeoutException)
        assertEquals(30L, (mapped as OtpTimeoutException).remainingTime)
    }

    @Test
    fun `a 403 locks the user whatever the body says`() {
        val mapped = mapper.mapException(httpError(403, """{"metadata":{"errorCode":1117}}"""))

        assertTrue(mapped is UserLockedException)
    }

    @Test
    fun `status code 1114 means too many OTP requests`() {
        val mapped = mapper.mapException(httpError(429, """{"metadata":{"statusCode":1114}}"""))

        assertTrue(mapped is RequestOtpLimitExceededException)
    }

    @Test
    fun `an unreadable body leaves the HTTP error as it is`() {
        val error = httpError(500, "not json")

        assertSame(error, mapper.mapException(error))
    }
}
