package injector

/** Dagger's [dagger.MembersInjector] under the name that some files import. */
typealias MembersInjector<T> = dagger.MembersInjector<T>
