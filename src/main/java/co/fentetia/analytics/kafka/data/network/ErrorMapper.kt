package co.fentetia.analytics.kafka.data.network

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import java.io.IOException
import ty.b0_2
import ty.f0_2

/**
 * Wraps I/O failures as network errors and other runtime failures as invalid responses.
 */
internal class ErrorMapper(private val dataSource: BaseDataSource) : (Throwable) -> f0_2<Any> {
    override fun invoke(it: Throwable): f0_2<Any> {
        val error: Throwable
        // IOException becomes NetworkErrorException and RuntimeException becomes
        // InvalidResponseException; any other Throwable is passed through unchanged.
        if (it !is IOException) {
            if (it is RuntimeException) {
                error = InvalidResponseException(null, it)
            } else {
                return b0_2.error(it)
            }
        } else {
            error = NetworkErrorException(it)
        }
        return b0_2.error(error)
    }
}
