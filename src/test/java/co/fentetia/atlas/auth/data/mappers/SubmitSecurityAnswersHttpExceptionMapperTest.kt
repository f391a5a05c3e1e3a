package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidSecurityAnswersException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The security questions' error path (forgot PIN): wrong answers versus a lock-out with its wait. */
class SubmitSecurityAnswersHttpExceptionMapperTest {
    private val mapper = SubmitSecurityAnswersHttpExceptionMapper()

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun `a 401 means the answers were wrong`() {
        assertTrue(mapper.mapException(httpError(401, "{}")) is InvalidSecurityAnswersException)
    }

    @Test
    fun `a 403 locks the user out for the time the server gives, or ten minutes without one`() {
        val given = mapper.mapException(
            httpError(403, """{"data":{"otpSent":false,"remainingTime":120}}""")
        ) as OtpTimeoutException
        val missing = mapper.mapException(httpError(403, "{}")) as OtpTimeoutException

        assertEquals(120L, given.remainingTime)
        assertEquals(600L, missing.remainingTime)
    }
}
