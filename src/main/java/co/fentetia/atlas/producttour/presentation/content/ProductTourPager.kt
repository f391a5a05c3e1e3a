/*
 * Shows a swipeable product tour and reports analytics as the user moves between pages.
 * ProductTourPager first turns every page's analytics message into text, with entries at the same
 * indexes as the pages. It then watches the pager's current page and passes the matching message
 * to the UI actions. Each page shows a centred title, a description and an image that fills the
 * leftover height.
 */
package co.fentetia.atlas.producttour.presentation.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import co.fentetia.atlas.producttour.domain.model.ProductTourPage
import co.fentetia.atlas.producttour.presentation.model.ProductTourUiActions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun ProductTourPager(
    pagerState: PagerState,
    pages: ImmutableList<ProductTourPage>,
    uiActions: ProductTourUiActions,
    modifier: Modifier = Modifier,
) {
    // Rebuilt on every recomposition, but the effect below only uses the list it had at launch,
    // since it restarts only when pagerState changes.
    val analyticsMessages = pages.map { it.analyticsMessage.getText() }

    // Reports the analytics message of each page the user lands on.
    LaunchedEffect(key1 = pagerState) {
        // The first value reports the starting page. After that, only a real index change passes
        // distinctUntilChanged. For example, swiping from page 0 to page 1 sends
        // analyticsMessages[1] once.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
            uiActions.onPageChanged(analyticsMessages[page])
        }
    }

    // The page count comes from pagerState, not from pages. It must not exceed pages.size, or
    // pages[page] here and analyticsMessages[page] above go out of range.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize()) { page ->
        ProductTourPageContent(page = pages[page])
    }
}

@Composable
internal fun ProductTourPageContent(
    page: ProductTourPage,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(TalaTheme.spacerDimensions.small))

        TalaText.StyledText(
            text = page.title.getText(),
            modifier = Modifier
                .padding(horizontal = TalaTheme.spacerDimensions.medium)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(TalaTheme.spacerDimensions.small))

        TalaText.Text(
            text = page.description.getText(), modifier = Modifier
                .padding(horizontal = TalaTheme.spacerDimensions.small)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(TalaTheme.spacerDimensions.large))

        // weight(1f) gives the image whatever height the spacers and texts leave. ContentScale.Fit
        // then keeps its aspect ratio inside that space, and the title text serves as its
        // accessibility description.
        Image(painter = painterResource(page.imageResId),
            contentDescription = page.title.getText(),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.Fit)
    }
}
