package ms

/** Dagger's [dagger.Lazy] under the name that some files import. */
typealias Lazy<T> = dagger.Lazy<T>
