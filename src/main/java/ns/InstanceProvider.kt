package ns

/** A factory that always hands back the one instance it was made with (a bound instance). */
class InstanceProvider private constructor(private val instance: Any) : d_2<Any> {
    override fun get(): Any = instance

    companion object {
        @JvmStatic
        fun create(instance: Any): InstanceProvider = InstanceProvider(instance)
    }
}
