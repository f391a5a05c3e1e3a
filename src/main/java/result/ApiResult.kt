package result

/**
 * What an API call gives back: its data on success, or the error that stands in its place. The
 * wallet's API client hands it on, with its failures mapped to the client's own errors.
 */
sealed class ApiResult<out E, out T> {
    data class Success<out T>(val data: T) : ApiResult<Nothing, T>()

    data class Failure<out E>(val error: E) : ApiResult<E, Nothing>()

    /** The data transformed, or this failure as it is. */
    inline fun <R> map(transform: (T) -> R): ApiResult<E, R> = when (this) {
        is Success -> Success(transform(data))
        is Failure -> this
    }
}

/** This error as a failed result. */
fun <E> E.asFailure(): ApiResult<E, Nothing> = ApiResult.Failure(this)
