package bg

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** kotlinx.collections.immutable's toImmutableList under the renamed name that the product tour's pages are built with. */
object BannerMapper {
    fun <E> toItemCollection(items: List<E>): ImmutableList<E> = items.toImmutableList()
}
