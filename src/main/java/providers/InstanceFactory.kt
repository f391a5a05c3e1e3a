package providers

/** The bound-instance factory ([ns.InstanceFactory]) under the name that some components import. */
typealias InstanceFactory<T> = ns.InstanceFactory<T>
