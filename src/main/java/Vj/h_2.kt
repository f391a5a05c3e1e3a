package Vj

/** The null check of the generated @Provides factories (as Dagger's Preconditions does it) under a renamed name. */
object h_2 {
    /** Throws a NullPointerException when [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> e(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
