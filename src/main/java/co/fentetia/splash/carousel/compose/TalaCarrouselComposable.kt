/*
 * Renders a horizontal pager where every page shows an image, a "n / total" counter, a
 * description, a title row with previous and next arrows, and a row of dot indicators.
 * TalaCarrouselComposable owns the single PagerState. It passes that state to CarrouselIndicator
 * and captures it in the arrow callbacks given to CarrouselSelectorComposable, so arrows, dots and
 * auto-scroll all drive or read the same pager. Changes of the current page are reported upward
 * through onPageChanged. Optional auto-scroll runs as a restartable timed effect that stops while
 * the user drags.
 */
package co.fentetia.splash.carousel.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Used as the diameter of each indicator dot, not as a gap between elements.
 */
private val DefaultSpacing = 10.dp

@Composable
fun CarrouselSelectorComposable(
    state: CarrouselSelectorViewState,
    modifier: Modifier,
) {
    // Children are placed by string id: every name given to createRefFor must match a layoutId on
    // a child below, or that child gets no constraints.
    ConstraintLayout(
        constraintSet =
            ConstraintSet {
                val leftArrow = createRefFor("leftArrow")
                val description = createRefFor("description")
                val rightArrow = createRefFor("rightArrow")
                constrain(leftArrow) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                    // Invisible keeps the arrow's measured width, so the description between the
                    // arrows keeps the same width and centre on every page, whether or not the
                    // arrow is shown.
                    visibility = if (state.showLeftArrow) Visibility.Visible else Visibility.Invisible
                }
                constrain(description) {
                    linkTo(start = leftArrow.end, end = rightArrow.start)
                    centerVerticallyTo(parent)
                    // The title takes exactly the space between the two arrows, so a long title
                    // wraps inside that gap instead of running under them.
                    width = Dimension.fillToConstraints
                }
                constrain(rightArrow) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                    visibility = if (state.showRightArrow) Visibility.Visible else Visibility.Invisible
                }
            },
        modifier = modifier.fillMaxWidth(),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = "previous",
            modifier = Modifier
                .layoutId("leftArrow")
                .padding(end = TalaTheme.spacerDimensions.medium)
                .clickable(onClick = state.onLeftArrowClicked),
        )
        TalaText.HeadlineText(
            state.text,
            modifier = Modifier.layoutId("description"),
            textAlign = TextAlign.Center,
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "next",
            modifier = Modifier
                .layoutId("rightArrow")
                .padding(start = TalaTheme.spacerDimensions.medium)
                .clickable(onClick = state.onRightArrowClicked),
        )
    }
}

@Composable
fun CarrouselIndicator(
    pagerState: PagerState,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws one dot per page and gives the primary colour to the dot whose index equals
        // currentPage.
        repeat(pagerState.pageCount) { index ->
            val color =
                if (pagerState.currentPage == index) {
                    TalaTheme.palette.primary.main
                } else {
                    TalaTheme.palette.inactive
                }
            // Modifier order matters here: the outer padding separates the dots, and the clip,
            // background and size then make a 10dp coloured circle inside it.
            Box(
                modifier =
                    Modifier
                        .padding(TalaTheme.spacerDimensions.extraSmall)
                        .clip(CircleShape)
                        .background(color)
                        .size(DefaultSpacing),
            )
        }
    }
}

@Composable
fun TalaCarrouselComposable(
    state: CarrouselViewState,
    modifier: Modifier,
    onPageChanged: (Int) -> Unit,
) {
    val pages = state.items
    val pageCount = pages.size
    // The lambda reads state.items.size whenever the pager asks for its count, so the count
    // follows the latest list even though the state itself is remembered.
    val pagerState = rememberPagerState { state.items.size }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on currentPage, so it runs once for the initial page and again each time the current
    // page changes, whether the change comes from a swipe, an arrow or auto-scroll.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }

    if (state.enableAutoScroll) {
        // Tracks whether the pager is being dragged right now, so auto-scroll can pause during a
        // swipe.
        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

        // Advances to the next page every five seconds while the user isn't dragging.
        if (!isDragged) {
            // Because the counter is remembered inside the if, it leaves composition when a drag
            // starts, and that also cancels the pending effect. When the drag ends, the counter
            // comes back at 0, so a full five-second wait begins again.
            var currentPageKey by remember { mutableIntStateOf(0) }
            LaunchedEffect(currentPageKey) {
                delay(5000L)
                // The modulo wraps from the last page back to the first. With 3 pages, page 2
                // gives (2 + 1) % 3 = 0.
                val nextPage = (pagerState.currentPage + 1) % pageCount
                pagerState.animateScrollToPage(nextPage, animationSpec = tween())
                // Changing the key restarts the effect for the next 5-second wait. The key is a
                // counter, so it changes on every pass, whatever nextPage is.
                currentPageKey++
            }
        }
    }
    // The content lambda is composed for each visible page, and page is that page's own index,
    // which is not necessarily currentPage.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
    ) { page ->
        ConstraintLayout(
            constraintSet =
                ConstraintSet {
                    val image = createRefFor("carrouselImage")
                    val pagesText = createRefFor("carrouselPages")
                    val description = createRefFor("carrouselDescription")
                    val selector = createRefFor("carrouselSelector")
                    val indicator = createRefFor("carrouselIndicator")
                    // Only the image hangs from the top. The other four elements are chained
                    // upward from the bottom: indicator at the parent's bottom, then selector,
                    // description and page counter, each above the one before.
                    constrain(image) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                    constrain(pagesText) {
                        bottom.linkTo(description.top)
                        centerHorizontallyTo(parent)
                    }
                    constrain(description) {
                        bottom.linkTo(selector.top)
                        centerHorizontallyTo(parent)
                    }
                    constrain(selector) {
                        bottom.linkTo(indicator.top)
                        centerHorizontallyTo(parent)
                    }
                    constrain(indicator) {
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    }
                },
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier =
                    Modifier
                        .layoutId("carrouselImage")
                        .padding(top = TalaTheme.spacerDimensions.huge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painterResource(pages[page].backgroundImageResId),
                    "Page $page image",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = TalaTheme.spacerDimensions.extraLarge),
                    contentScale = ContentScale.FillWidth,
                )
            }
            TalaText.OverlineText(
                text = String.format("%1\$d / %2\$d", page + 1, pageCount),
                modifier =
                    Modifier
                        .layoutId("carrouselPages")
                        .fillMaxWidth()
                        .padding(
                            bottom = TalaTheme.spacerDimensions.small,
                        ),
                textAlign = TextAlign.Center,
            )
            TalaText.LabelText(
                pages[page].description!!,
                modifier =
                    Modifier
                        .layoutId("carrouselDescription")
                        .padding(
                            bottom = TalaTheme.spacerDimensions.small,
                        ),
                textAlign = TextAlign.Center,
            )

            // The left arrow is hidden on the first page and the right one on the last. With 4
            // pages, page 3 gives 3 < 3 = false, so only the left arrow shows. Setting showArrows
            // to false hides both on every page.
            val showLeftArrow = page > 0 && state.showArrows
            val showRightArrow = page < pageCount - 1 && state.showArrows

            CarrouselSelectorComposable(
                state =
                    CarrouselSelectorViewState(
                        text = pages[page].title,
                        showLeftArrow = showLeftArrow,
                        showRightArrow = showRightArrow,
                        onLeftArrowClicked = {
                            coroutineScope.launch {
                                // The callbacks check the same bounds as the arrow visibility, so
                                // a click can never ask for a page outside 0 until pageCount - 1.
                                // They scroll relative to this composed page, not to currentPage.
                                if (page > 0) {
                                    pagerState.animateScrollToPage(page - 1)
                                }
                            }
                        },
                        onRightArrowClicked = {
                            coroutineScope.launch {
                                if (page < pageCount - 1) {
                                    pagerState.animateScrollToPage(page + 1)
                                }
                            }
                        },
                    ),
                modifier =
                    Modifier
                        .layoutId("carrouselSelector")
                        .padding(horizontal = TalaTheme.spacerDimensions.large)
                        .padding(
                            bottom = TalaTheme.spacerDimensions.small,
                        ),
            )
            // Each page composes its own indicator row, but all of them read the one shared
            // pagerState, so they always highlight the same dot.
            CarrouselIndicator(
                pagerState = pagerState,
                modifier =
                    Modifier
                        .layoutId("carrouselIndicator")
                        .fillMaxWidth()
                        .padding(TalaTheme.spacerDimensions.small),
            )
        }
    }
}
