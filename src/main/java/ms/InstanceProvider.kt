package ms

/** Dagger's [dagger.internal.Provider] under the name that some factories import. */
typealias InstanceProvider<T> = dagger.internal.Provider<T>
