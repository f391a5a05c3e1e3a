package ss

/** Dagger's [dagger.internal.Factory] under the name that some factories import. */
typealias BindingFactory<T> = dagger.internal.Factory<T>
