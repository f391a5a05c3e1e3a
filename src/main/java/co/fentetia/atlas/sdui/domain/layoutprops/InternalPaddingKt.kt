/*
 * Converts the integer edges of InternalPadding to Compose PaddingValues in dp, with an optional
 * cached form that lasts across recompositions.
 */
@file:JvmName("InternalPaddingKt")

package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/**
 * The remember key is the data class itself, so equal paddings reuse the cached PaddingValues and
 * any changed edge rebuilds them.
 */
@Composable
fun InternalPadding.rememberPaddingValues(): PaddingValues =
    remember(this) { toPaddingValues() }

fun InternalPadding.toPaddingValues(): PaddingValues {
    return PaddingValues(
        start = this.startPadding.dp,
        top = this.topPadding.dp,
        end = this.endPadding.dp,
        bottom = this.bottomPadding.dp
    )
}
