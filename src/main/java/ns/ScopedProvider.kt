package ns

import dagger.internal.DoubleCheck

/** Scoping under the names that some components use, handed on to Dagger's [DoubleCheck]. */
object ScopedProvider {
    /** A provider that computes its value once and then returns that same value. */
    @JvmStatic
    fun <T> provider(provider: dagger.internal.Provider<T>): i_2<T> = DoubleCheck.provider(provider)

    @JvmStatic
    fun <T> of(provider: dagger.internal.Provider<T>): i_2<T> = DoubleCheck.provider(provider)

    @JvmStatic
    fun <T> scoped(provider: dagger.internal.Provider<T>): i_2<T> = DoubleCheck.provider(provider)

    @JvmStatic
    fun <T> create(provider: dagger.internal.Provider<T>): i_2<T> = DoubleCheck.provider(provider)

    @JvmStatic
    fun <T> wrap(provider: dagger.internal.Provider<T>): i_2<T> = DoubleCheck.provider(provider)

    /** A lazy that computes its value on the first get() and keeps it. */
    @JvmStatic
    fun <T> lazy(provider: dagger.internal.Provider<T>): dagger.Lazy<T> = DoubleCheck.lazy(provider)
}
