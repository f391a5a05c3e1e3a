package d30

/** kotlinx.collections.immutable's ImmutableList under the renamed name that the product tour's pages use. */
typealias ItemCollection<E> = kotlinx.collections.immutable.ImmutableList<E>
