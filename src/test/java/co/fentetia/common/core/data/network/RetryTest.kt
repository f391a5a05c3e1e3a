package co.fentetia.common.core.data.network

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class RetryTest {

    @Test
    fun `a request that fails once is sent again and its success returned`() = runTest {
        var calls = 0
        val result = retry(initialDelay = 2000L) {
            calls++
            if (calls == 1) RequestResult.Error(IOException("offline")) else RequestResult.Success("account")
        }
        assertEquals(2, calls)
        assertEquals("account", (result as RequestResult.Success).data)
    }

    @Test
    fun `a request that keeps failing is sent three times and its last error returned`() = runTest {
        val errors = mutableListOf<IOException>()
        val result = retry {
            RequestResult.Error(IOException("attempt ${errors.size}").also { errors += it })
        }
        assertEquals(3, errors.size)
        assertSame(errors.last(), (result as RequestResult.Error).throwable)
    }

    @Test
    fun `polling stops as soon as the predicate accepts a result`() = runTest {
        val statuses = ArrayDeque(listOf("PENDING", "PENDING", "SUCCESSFUL", "PENDING"))
        var calls = 0
        val result = retry(4, 1_000L, 2_000L, 2.0, {
            calls++
            RequestResult.Success(statuses.removeFirst())
        }) { it is RequestResult.Success && it.data == "SUCCESSFUL" }
        assertEquals(3, calls)
        assertTrue(result is RequestResult.Success && result.data == "SUCCESSFUL")
    }
}
