package provider

/** A provider of one binding, under the name that the common deep link's component types its providers by. */
typealias DependencyProvider = dagger.internal.Provider<*>
