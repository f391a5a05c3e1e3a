/*
 * Supplies a lazy-list item content lambda that inserts a horizontal gap between category list
 * entries.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.Dimensions

val commonCategoryListSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(Dimensions.Spacers.m - SPACE_BETWEEN_LIST_ITEMS * 2))
}
