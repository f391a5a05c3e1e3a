package ns

/** A factory that hands back the value it was made with, such as a finished map of providers. */
class h_2<T>(private val value: T) : d_2<T> {
    override fun get(): T = value
}
