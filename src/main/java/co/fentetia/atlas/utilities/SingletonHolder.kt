package co.fentetia.atlas.utilities

abstract class SingletonHolder<out T, in A>(initializer: (A) -> T) {
    private var initializer: ((A) -> T)? = initializer

    @Volatile private var instance: T? = null
}
