package collections

import kotlinx.collections.immutable.ImmutableList

/** An [ImmutableList] under the renamed name that the screens' UI states use for their rows. */
typealias ItemCollection<T> = ImmutableList<T>
