/*
 * Lays out banners as a horizontal scrolling row of fixed-size cards. Each card embeds a Braze
 * BannerView.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.braze.models.Banner
import com.braze.ui.banners.BannerView
import co.fentetia.m3.theme.Dimensions
import kotlinx.collections.immutable.ImmutableList

/**
 * These sizes are in dp and apply to each card: 232 wide by 256 tall.
 */
const val height = 256
const val width = 232
@Composable
fun HorizontalBannerCardsList(
    banners: ImmutableList<Banner>,
    modifier: Modifier = Modifier
) {
    // An empty list emits nothing, so the padding modifier also takes up no space.
    if(banners.isNotEmpty()) {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.standard)
        ) {
            // Items have no explicit key, so row slots follow list position.
            items(banners) { banner ->
                Box(modifier = Modifier
                    .width(width = width.dp)
                    .height(height = height.dp)
                ) {
                    // The factory runs only once per AndroidView. Keying by placementId makes a
                    // slot whose placement changes build a new BannerView instead of keeping the
                    // old one.
                    key(banner.placementId) {
                        AndroidView(factory = { BannerView(it, banner.placementId) })
                    }
                }
            }
        }
    }
}
