package ns

import dagger.internal.DoubleCheck

/** Scoping helpers of the components, handed on to Dagger's [DoubleCheck]. */
object c_2 {
    /** A provider that computes its value once and then returns that same value. */
    @JvmStatic
    fun <T> c(provider: dagger.internal.Provider<T>): i_2<T> = DoubleCheck.provider(provider)

    /** A lazy that computes its value on the first get() and keeps it. */
    @JvmStatic
    fun <T> a(provider: dagger.internal.Provider<T>): dagger.Lazy<T> = DoubleCheck.lazy(provider)
}
