package Uj

/** Dagger's [dagger.MembersInjector] under the renamed name that some members injectors implement. */
interface b_2<T> : dagger.MembersInjector<T>
