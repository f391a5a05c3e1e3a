package dagger.internal

/** Dagger's [Factory] under the renamed name that some generated factories implement. */
typealias d<T> = Factory<T>
