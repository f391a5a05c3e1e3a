package ns

/** A factory that always hands back the one instance it was made with (a bound instance). */
class InstanceFactory<T> private constructor(private val instance: T) : d_2<T> {
    override fun get(): T = instance

    companion object {
        @JvmStatic
        fun <T> create(instance: T): InstanceFactory<T> = InstanceFactory(instance)
    }
}
