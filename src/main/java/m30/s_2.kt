package m30

/** The null checks of the generated providers (as Dagger's Preconditions does them) under a renamed name. */
object s_2 {
    /** Throws a NullPointerException with [message] when [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> m(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
