package d30

/** kotlinx.collections.immutable's ImmutableList under the renamed name that some models use. */
typealias c_2<E> = kotlinx.collections.immutable.ImmutableList<E>
