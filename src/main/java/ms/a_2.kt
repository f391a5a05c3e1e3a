package ms

/** Dagger's [dagger.Lazy] under the name that the project imports. */
typealias a_2<T> = dagger.Lazy<T>
