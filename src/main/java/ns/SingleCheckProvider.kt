package ns

/** Single-check scoping under the name that some components use, handed on to Dagger's. */
object SingleCheckProvider {
    @JvmStatic
    fun <T : Any> provider(provider: dagger.internal.Provider<T>): i_2<T> = dagger.internal.SingleCheck.provider(provider)
}
