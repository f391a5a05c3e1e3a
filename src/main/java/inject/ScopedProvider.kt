package inject

/** The components' scoping helpers ([ns.ScopedProvider]) under the name that some components import. */
typealias ScopedProvider = ns.ScopedProvider
