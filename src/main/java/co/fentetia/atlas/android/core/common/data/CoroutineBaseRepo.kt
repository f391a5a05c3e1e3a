/*
 * Base for repositories that turn a data-layer RequestResult into a domain one. A Success is
 * converted with the data-to-domain mapper through mapSuccess. An Error whose throwable is an
 * Exception is passed through exceptionMapper and rewrapped. A throwable that is not an Exception,
 * such as an Error, is returned as it is.
 */
package co.fentetia.atlas.android.core.common.data

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.exception.IdentityMapper
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.RequestResult.Companion.mapSuccess

abstract class CoroutineBaseRepo {

    fun <T, R> RequestResult<T>.mapDataOrDefineError(
        mapper: DataToDomainMapper<T, R>,
        exceptionMapper: HttpExceptionMapper = IdentityMapper.instance,
    ): RequestResult<R> {
        return when (this) {
            is RequestResult.Success -> mapSuccess(mapper)
            is RequestResult.Error -> {
                val throwable = this.throwable
                // Throwables that are not Exceptions skip the mapper, because mapException accepts
                // only Exception.
                if (throwable is Exception) {
                    RequestResult.Error(exceptionMapper.mapException(throwable))
                } else {
                    this
                }
            }
        }
    }
}
