package provider

/** Dagger's [dagger.internal.Provider] under the name that some generated components import. */
typealias Provider2<T> = dagger.internal.Provider<T>
