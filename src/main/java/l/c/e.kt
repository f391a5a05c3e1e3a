package l.c

/** Dagger's [dagger.internal.Factory] under the renamed name that some Java factories implement. */
interface e<T> : dagger.internal.Factory<T>
