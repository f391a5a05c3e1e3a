package ns

/** Single-check scoping under the names that some components use, handed on to Dagger's. */
object SingleCheck {
    @JvmStatic
    fun <T : Any> provider(provider: dagger.internal.Provider<T>): i_2<T> =
        dagger.internal.SingleCheck.provider(provider)

    @JvmStatic
    fun <T : Any> of(provider: dagger.internal.Provider<T>): i_2<T> =
        dagger.internal.SingleCheck.provider(provider)

    @JvmStatic
    fun <T : Any> create(provider: dagger.internal.Provider<T>): i_2<T> =
        dagger.internal.SingleCheck.provider(provider)
}
