package ss

/** The bound-instance factory ([ns.e_2]) under the name that some factories import. */
typealias e_2<T> = ns.e_2<T>
