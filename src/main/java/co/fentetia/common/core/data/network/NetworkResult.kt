package co.fentetia.common.core.data.network

/**
 * The outcome of a call to the server: its data, or the error that stopped it.
 */
sealed class NetworkResult<out T> {

    data class Success<out T>(val data: T) : NetworkResult<T>()

    /**
     * The call failed; exception and throwable are other names for the same error.
     */
    open class Failure(val error: Throwable) : NetworkResult<Nothing>() {
        val exception: Throwable get() = error
        val throwable: Throwable get() = error

        override fun equals(other: Any?): Boolean =
            other is Failure && other.javaClass == javaClass && other.error == error

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "${javaClass.simpleName}(error=$error)"
    }

    /**
     * A failure that the caller turned into a result itself, for example with onErrorReturn.
     */
    class Error(error: Throwable) : Failure(error)
}
