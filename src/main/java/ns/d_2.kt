package ns

/**
 * The project's factories under a renamed name: Dagger's own [dagger.internal.Factory], as an
 * interface so that the Java factories can implement it too.
 */
interface d_2<T> : dagger.internal.Factory<T>
