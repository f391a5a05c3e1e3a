package ss

/** Dagger's [dagger.internal.Provider] under the name that some factories import. */
typealias i_2<T> = dagger.internal.Provider<T>
