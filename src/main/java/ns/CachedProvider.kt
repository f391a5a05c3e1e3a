package ns

/** Reusable bindings under the name that some components use, handed on to Dagger's single check. */
object CachedProvider {
    @JvmStatic
    fun <T : Any> create(provider: dagger.internal.Provider<T>): i_2<T> = dagger.internal.SingleCheck.provider(provider)
}
