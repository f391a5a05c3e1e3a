package ls

/** Dagger's [dagger.internal.Preconditions] under the name that some providers import. */
typealias Preconditions = dagger.internal.Preconditions
