package ns

/** Reusable bindings under the name that some components use, handed on to Dagger's single check. */
object ReusableProvider {
    @JvmStatic
    fun <T : Any> of(provider: dagger.internal.Provider<T>): i_2<T> = dagger.internal.SingleCheck.provider(provider)

    @JvmStatic
    fun <T : Any> provider(provider: dagger.internal.Provider<T>): i_2<T> = dagger.internal.SingleCheck.provider(provider)
}
