package ns

/** The project's providers under a renamed name: Dagger's own [dagger.internal.Provider]. */
typealias i_2<T> = dagger.internal.Provider<T>
