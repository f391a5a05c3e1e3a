package ss

/** Dagger's [dagger.internal.Provider] under the name that some factories import. */
typealias ValueProvider<T> = dagger.internal.Provider<T>
