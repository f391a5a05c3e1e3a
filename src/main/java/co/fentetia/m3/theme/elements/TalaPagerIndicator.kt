/*
 * Shows one dot per pager page in a vertical column, giving the current page's dot the active
 * colour and every other dot the inactive one. It reads pageCount and currentPage from the
 * PagerState, and its defaults come from the theme palette and dimensions.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme

object TalaPagerIndicator {
    @Composable
    fun PagerIndicator(
        pagerState: PagerState,
        modifier: Modifier = Modifier,
        activeColor: Color = TalaTheme.getPalette().primary.main,
        inactiveColor: Color = TalaTheme.getPalette().neutral.light,
        spacing: Dp = Dimensions.ElementSize.PagerIndicator.size,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // For 3 pages with currentPage 1, indexes 0 and 2 get inactiveColor and index 1 gets
            // activeColor; with zero pages no dots are drawn.
            repeat(pagerState.pageCount) { index ->
                val color =
                    if (pagerState.currentPage == index) {
                        activeColor
                    } else {
                        inactiveColor
                    }
                // Padding comes before clip, so the padding stays outside the circle and only the
                // inner spacing-sized square is clipped and filled.
                Spacer(
                    modifier =
                        Modifier
                            .padding(TalaTheme.getSpacerDimensions().small)
                            .clip(CircleShape)
                            .background(color = color)
                            .size(spacing),
                )
            }
        }
    }
}
