/*
 * Models a request outcome as either a Success that holds data or an Error that holds a throwable,
 * and compares both by value on that field. A Success can only be built through its internal
 * constructor, while an Error can be built anywhere. mapSuccess turns a Success into a mapped
 * Success, or into an Error that carries the domain form of whatever the mapper threw.
 */
package co.fentetia.common.core.data.network

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.utils.mapToDomainError

sealed class RequestResult<out T> {
    class Success<out T> internal constructor(val data: T) : RequestResult<T>() {
        override fun toString(): String {
            return "Success(data=$data)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            // Null data hashes to 0, which stays consistent with equals, where two Successes with
            // null data are equal.
            return data?.hashCode() ?: 0
        }
    }

    /**
     * Typed as RequestResult<Nothing>, so through out-variance an Error is a RequestResult<T> for
     * any T and can be returned unchanged where another payload type is expected.
     */
    class Error(val throwable: Throwable) : RequestResult<Nothing>() {
        override fun toString(): String {
            return "Error(throwable=$throwable)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (throwable != other.throwable) return false
            return true
        }

        override fun hashCode(): Int {
            return throwable.hashCode()
        }
    }

    companion object {
        fun <T, R> Success<T>.mapSuccess(mapper: DataToDomainMapper<T, R>): RequestResult<R> {
            return try {
                Success(mapper.mapDataToDomain(data))
            } catch (throwable: Throwable) {
                Error(throwable.mapToDomainError())
            }
        }
    }
}
