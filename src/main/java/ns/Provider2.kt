package ns

/** Dagger's [dagger.internal.Provider] under the name that some factories import. */
typealias Provider2<T> = dagger.internal.Provider<T>
