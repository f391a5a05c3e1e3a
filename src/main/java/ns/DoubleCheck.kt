package ns

/** Dagger's double check under the name that some components import, handed on to [dagger.internal.DoubleCheck]. */
object DoubleCheck {
    @JvmStatic
    fun <T> provider(provider: dagger.internal.Provider<T>): i_2<T> = dagger.internal.DoubleCheck.provider(provider)

    @JvmStatic
    fun <T> lazy(provider: dagger.internal.Provider<T>): dagger.Lazy<T> = dagger.internal.DoubleCheck.lazy(provider)
}
