/*
 * Shows page bitmaps that the caller has already rendered as a vertically scrolling column. Each
 * page fills the width and has padding and a thin border. The whole column can be zoomed as one.
 */
@file:JvmName("TalaPdfViewerKt")

package co.fentetia.components.pdf

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import kotlinx.collections.immutable.ImmutableList
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Taking an ImmutableList lets Compose treat pages as stable. If zoomEnabled is false, the
 * zoomable modifier stays attached but does not react.
 */
@Composable
fun TalaPdfViewer(pages: ImmutableList<Bitmap>, modifier: Modifier = Modifier, zoomEnabled: Boolean = true) {
    // clipToBounds sits outside zoomable, so zoomed content is cut off at the column's edges.
    LazyColumn(
        modifier = modifier.clipToBounds().zoomable(rememberZoomState(), zoomEnabled),
    ) {
        // Each bitmap is one lazy item, so only visible pages are composed. FillWidth scales each
        // page to the width and keeps its aspect ratio. A null contentDescription makes
        // accessibility services skip the image.
        items(pages) { bitmap ->
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = talaSpacerDimensions.size16, vertical = talaSpacerDimensions.size8)
                    .border(
                        width = Dimensions.Borders.extraThin,
                        color = Palette.Bone.normal,
                        shape = RectangleShape
                    ),
                contentDescription = null,
                bitmap = bitmap.asImageBitmap(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
