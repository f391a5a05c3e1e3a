package dagger.internal

/** Dagger's [Provider] under the renamed name that the engagement and navigation factories take. */
typealias e<T> = Provider<T>
