package di

/** Scoping under the name that some components use ([ns.ScopedProvider], Dagger's double check). */
typealias ScopedProvider = ns.ScopedProvider
