/*
 * Defines a lazy-list item whose only content is one TalaSpacer.Spacer called with no arguments.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import co.fentetia.m3.theme.elements.TalaSpacer

internal val EmptySpacerItem: @Composable LazyItemScope.() -> Unit = {
    TalaSpacer.Spacer()
}
