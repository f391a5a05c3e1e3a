package support

import checks.NullChecks

/**
 * Dagger's dagger.internal.Preconditions under the renamed name that some generated components
 * call: throws a NullPointerException with the given message when the value is null, and hands the
 * value back otherwise.
 */
object Preconditions {
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, errorMessage: String): T =
        NullChecks.checkNotNull(reference, errorMessage)
}
