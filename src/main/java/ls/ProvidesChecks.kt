package ls

/** Dagger's null checks under the name that some components use ([checks.NullChecks]). */
object ProvidesChecks {
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, errorMessage: String): T = checks.NullChecks.checkNotNull(reference, errorMessage)
}
