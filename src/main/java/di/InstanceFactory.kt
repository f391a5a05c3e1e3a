package di

/** The bound-instance factory ([ns.InstanceFactory]) under the name that some components use. */
typealias InstanceFactory<T> = ns.InstanceFactory<T>
