/*
 * Maps an error from an Rx chain to a failed Single. An IOException becomes a
 * NetworkErrorException and any other RuntimeException becomes an InvalidResponseException
 * carrying the original as its cause.
 */
package co.fentetia.analytics.kafka.data.network

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import java.io.IOException
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Wraps I/O failures as network errors and other runtime failures as invalid responses.
 */
internal class ErrorMapper(private val dataSource: BaseDataSource) : (Throwable) -> SingleSource<Any> {
    override fun invoke(it: Throwable): SingleSource<Any> {
        val error: Throwable
        if (it !is IOException) {
            if (it is RuntimeException) {
                error = InvalidResponseException(null, it)
            } else {
                // Checked non-I/O exceptions and Errors are re-emitted unchanged instead of being
                // wrapped.
                return Single.error(it)
            }
        } else {
            error = NetworkErrorException(it)
        }
        return Single.error(error)
    }
}
