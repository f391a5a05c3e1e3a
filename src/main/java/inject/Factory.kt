package inject

/** Dagger's [dagger.internal.Factory] under the name that some factories import. */
interface Factory<T> : dagger.internal.Factory<T>
