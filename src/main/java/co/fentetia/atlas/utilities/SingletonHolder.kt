package co.fentetia.atlas.utilities

abstract class SingletonHolder<out T, in A>(initializer: (A) -> T) {
    private var initializer: ((A) -> T)? = initializer

    @Volatile private var instance: T? = null

    /**
     * The one instance: the first call makes it from [arg] with the initializer, which is then
     * dropped; later calls return it whatever they pass.
     */
    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: initializer!!(arg).also {
                instance = it
                initializer = null
            }
        }
    }
}
