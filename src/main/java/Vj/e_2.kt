package Vj

/** Dagger's [dagger.internal.Factory] under the renamed name that some factories implement. */
interface e_2<T> : dagger.internal.Factory<T>
