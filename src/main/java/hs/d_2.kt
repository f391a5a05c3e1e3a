package hs

/** Dagger's [dagger.internal.Factory] under the renamed name that some factories implement. */
interface d_2<T> : dagger.internal.Factory<T>
