package injection

/** Dagger's [dagger.MembersInjector] under the renamed name that some members injectors implement. */
interface MembersInjector<T> : dagger.MembersInjector<T>
