package ts

/** Dagger's [dagger.internal.Provider] under the renamed name that some factories take. */
typealias i_2<T> = dagger.internal.Provider<T>
