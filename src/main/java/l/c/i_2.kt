package l.c

/** The null check of the generated @Provides factories (as Dagger's Preconditions does it) under a renamed name. */
object i_2 {
    /** Throws a NullPointerException when [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> e(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** Throws a NullPointerException when a component's argument [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> b(value: T?): T = value ?: throw NullPointerException()

    /** Throws a NullPointerException when what a component dependency returned, [value], is null, else returns it. */
    @JvmStatic
    fun <T : Any> d(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
