package co.fentetia.common.core.data.network

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.data.network.BaseCoroutineRepository.Companion.mapResult
import co.fentetia.common.core.data.network.BaseCoroutineRepository.Companion.safeApiCall
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class BaseCoroutineRepositoryTest {

    private val length = object : DataToDomainMapper<String, Int> {
        override fun mapDataToDomain(input: String): Int =
            if (input.isEmpty()) throw IllegalStateException("empty") else input.length
    }

    @Test
    fun `a call's answer is mapped, and a failed call or mapping becomes the domain's error`() = runTest {
        val mapped = safeApiCall(Dispatchers.Unconfined) { "account" }.mapResult(length)
        assertEquals(7, (mapped as RequestResult.Success).data)

        val expired = safeApiCall<String>(Dispatchers.Unconfined) {
            throw HttpException(Response.error<String>(401, "".toResponseBody()))
        }.mapResult(length)
        assertTrue((expired as RequestResult.Error).throwable is InvalidSessionException)

        val unreadable = safeApiCall(Dispatchers.Unconfined) { "" }.mapResult(length)
        assertTrue((unreadable as RequestResult.Error).throwable is InvalidResponseException)
    }
}
