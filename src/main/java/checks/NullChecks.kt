package checks

/**
 * Dagger's dagger.internal.Preconditions under the renamed name that some generated factories (and one
 * RxJava-style operator) call: each form throws a NullPointerException with the given message
 * when the value is null and hands the value back otherwise.
 */
object NullChecks {
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, errorMessage: String): T =
        reference ?: throw NullPointerException(errorMessage)

    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(reference: T?, errorMessage: String): T = checkNotNull(reference, errorMessage)

    @JvmStatic
    fun <T : Any> requireProvided(reference: T?, errorMessage: String): T = checkNotNull(reference, errorMessage)

    @JvmStatic
    fun <T : Any> requireNonNull(reference: T?, errorMessage: String): T = checkNotNull(reference, errorMessage)
}
