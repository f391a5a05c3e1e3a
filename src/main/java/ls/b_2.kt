package ls

/** The null checks of the generated providers (as Dagger's Preconditions does them). */
object b_2 {
    /** Throws a NullPointerException with [message] when [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> m(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Throws a NullPointerException when [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> o(value: T?): T = value ?: throw NullPointerException()
}
