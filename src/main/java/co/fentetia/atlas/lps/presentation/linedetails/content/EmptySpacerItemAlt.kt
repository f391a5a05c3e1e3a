/*
 * Defines a lazy-list item that emits one TalaSpacer.Spacer with no arguments, the same body as
 * EmptySpacerItem.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import co.fentetia.m3.theme.elements.TalaSpacer

internal val EmptySpacerItemAlt: @Composable LazyItemScope.() -> Unit = {
    TalaSpacer.Spacer()
}
