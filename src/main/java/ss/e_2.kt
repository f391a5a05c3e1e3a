package ss

/** A factory that always hands back the one instance it was made with (a bound instance). */
class e_2<T> private constructor(private val instance: T) : d_2<T> {
    override fun get(): T = instance

    companion object {
        @JvmStatic
        fun <T> a(instance: T): e_2<T> = e_2(instance)
    }
}
