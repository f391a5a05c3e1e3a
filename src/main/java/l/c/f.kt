package l.c

/** Dagger's instance factory under the renamed name that the older platform's generated components call. */
object f {
    /** The provider of a bound instance, handed on to [dagger.internal.InstanceFactory]. */
    @JvmStatic
    fun <T : Any> a(instance: T): dagger.internal.Factory<T> = dagger.internal.InstanceFactory.create(instance)
}
