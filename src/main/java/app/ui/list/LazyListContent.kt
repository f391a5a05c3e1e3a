/*
 * Function value that, applied to a LazyListScope, emits one row per entry of the item collection,
 * each with its label resolved from a resource id, the shared colours and a click that hands the
 * entry back.
 */
package app.ui.list

import androidx.compose.foundation.lazy.LazyListScope
import app.collections.ItemCollection
import app.ui.components.StringCipher
import app.ui.res.StringResourceHelper

class LazyListContent(
    private val items: ItemCollection<BannerOption>,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val onItemClick: (BannerOption) -> Unit,
) : Function1<LazyListScope, kotlin.Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(count = items.size) { index ->
            val item = items[index]
            StringCipher.OptionRow(
                StringResourceHelper.getString(item.labelRes),
                backgroundColor,
                item.iconRes,
                backgroundColor,
                contentColor,
                { onItemClick(item) },
                null,
            )
        }
    }
}
