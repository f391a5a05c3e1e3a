package ms

/** Dagger's [dagger.MembersInjector] under the name that the project imports. */
typealias b_2<T> = dagger.MembersInjector<T>
