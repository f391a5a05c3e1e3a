package ss

/** Dagger's [dagger.internal.Factory] under the name that some factories import. */
interface d_2<T> : dagger.internal.Factory<T>
