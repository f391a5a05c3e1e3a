package co.fentetia.atlas.android.core.common.data

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rule that the atlas repositories apply to each call's result before it reaches a use case. */
class CoroutineBaseRepoTest {

    private class Repo : CoroutineBaseRepo() {
        fun <T : Any, R : Any> map(
            result: RequestResult<T>,
            mapper: DataToDomainMapper<T, R>,
            exceptionMapper: HttpExceptionMapper,
        ) = result.mapDataOrDefineError(mapper, exceptionMapper)

        fun <T : Any, R : Any> map(result: RequestResult<T>, mapper: DataToDomainMapper<T, R>) =
            result.mapDataOrDefineError(mapper)
    }

    private val length = object : DataToDomainMapper<String, Int> {
        override fun mapDataToDomain(input: String): Int = input.length
    }

    private class SessionExpired : Exception()

    private val sessionMapper = object : HttpExceptionMapper() {
        override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception =
            SessionExpired()
    }

    @Test
    fun `success data goes through the mapper`() {
        val mapped = Repo().map(RequestResult.Success("loan"), length)

        assertEquals(4, (mapped as RequestResult.Success).data)
    }

    @Test
    fun `an exception in an error is handed to the exception mapper`() {
        val mapped = Repo().map(RequestResult.Error(InvalidResponseException("expired")), length, sessionMapper)

        assertTrue((mapped as RequestResult.Error).throwable is SessionExpired)
    }

    @Test
    fun `a throwable that is no exception stays as it is`() {
        val error = AssertionError("broken")

        val mapped = Repo().map(RequestResult.Error(error), length, sessionMapper)

        assertSame(error, (mapped as RequestResult.Error).throwable)
    }
}
