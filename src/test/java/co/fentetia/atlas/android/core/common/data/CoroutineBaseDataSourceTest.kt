package co.fentetia.atlas.android.core.common.data

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.exceptions.PinChangeRequiredException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** How the network base turns a server's failed answers and transport errors into the app's exceptions. */
class CoroutineBaseDataSourceTest {

    private val dataSource = object : CoroutineBaseDataSource() {}

    private fun httpError(code: Int, body: String) = HttpException(
        Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))
    )

    private fun failedCall(throwable: Throwable): Throwable = runBlocking {
        when (val result = dataSource.safeApiCall<Unit> { throw throwable }) {
            is RequestResult.Error -> result.throwable
            is RequestResult.Success -> fail("the call failed") as Nothing
        }
    }

    @Test
    fun `a successful call gives its data`() = runBlocking {
        val result = dataSource.safeApiCall { "offer" }

        assertEquals("offer", (result as RequestResult.Success).data)
    }

    @Test
    fun `the status in the body's metadata decides the exception, the session first`() {
        val session = failedCall(httpError(400, """{"metadata":{"statusCode":401,"errorCode":7,"errors":["log in"]}}"""))
        assertTrue(session is InvalidSessionException)
        assertEquals("log in", session.message)
        assertEquals(7, (session as InvalidSessionException).errorCode)

        assertTrue(failedCall(httpError(400, """{"metadata":{"statusCode":1106}}""")) is PinChangeRequiredException)

        val conflict = failedCall(httpError(409, """{"metadata":{"errorCode":31,"errors":["taken"]}}"""))
        assertEquals(31, (conflict as HttpConflictException).errorCode)
        assertEquals("taken", conflict.message)
    }

    @Test
    fun `any other failed answer keeps its address, body and codes`() {
        val body = """{"metadata":{"statusCode":4002,"errorCode":12}}"""

        val error = failedCall(httpError(422, body)) as InvalidResponseException

        assertEquals(422, error.httpStatusCode)
        assertEquals(4002, error.internalStatusCode)
        assertEquals(12, error.errorCode)
        assertEquals(body, error.rawResponse)
    }

    @Test
    fun `transport errors become network errors and cancellation is not caught`() {
        assertTrue(failedCall(IOException("reset")) is NetworkErrorException)
        assertTrue(failedCall(IllegalStateException("bad")) is InvalidResponseException)

        val cancellation = CancellationException("left the screen")
        try {
            failedCall(cancellation)
            fail("cancellation was turned into an error")
        } catch (e: CancellationException) {
            assertSame(cancellation, e)
        }
    }
}
