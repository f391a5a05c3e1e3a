package ns

import dagger.internal.SingleCheck

/** Single-check scoping of the components, handed on to Dagger's [SingleCheck]. */
object l_2 {
    @JvmStatic
    fun <T : Any> b(provider: dagger.internal.Provider<T>): i_2<T> = SingleCheck.provider(provider)
}
