/*
 * Renders a product tour. ProductTourScreen shows a loading dialog or the tour content, depending
 * on the view model's UI state. ProductTourContent places a top bar, a pager of pages and a footer
 * inside a scaffold, with an optional confetti layer on top. One PagerState is created in
 * ProductTourContent and sized from the page list. The pager, the footer and the confetti all read
 * this same state, so they follow one current page. The footer button either moves the pager
 * forward one page or calls the finish action when the current page is marked as last.
 */
package co.fentetia.atlas.producttour.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import co.fentetia.atlas.producttour.domain.model.ProductTourPage
import co.fentetia.atlas.producttour.domain.model.ProductTourUiModel
import co.fentetia.atlas.producttour.presentation.content.ProductTourPager
import co.fentetia.atlas.producttour.presentation.model.ProductTourUiActions
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaPagerIndicator
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a one-page tour with confetti on and empty actions, so the content can be drawn without a
 * view model.
 */
@Composable
private fun ProductTourPreview() {

    val pageExamples = persistentListOf(
        ProductTourPage(
            title = StringDisplayText("Title page 1"),
            description = StringDisplayText("This is a example description for page 1 of the product tour."),
            imageResId = mx.com.tala.R.drawable.img_product_tour_page_1,
            buttonText = StringDisplayText("Start tour"),
            isLastPage = false,
            analyticsMessage = StringDisplayText("page 1")
        )
    )

    ProductTourContent(
        uiModel = ProductTourUiModel(
            pages = pageExamples,
            showConfetti = true
        ),
        uiActions = ProductTourUiActions.emptyUiActions
    )
}

@Composable
fun ProductTourContent(
    uiModel: ProductTourUiModel,
    uiActions: ProductTourUiActions,
    modifier: Modifier = Modifier
) {
    // The page count is passed as a lambda, so the pager reads the size of the current page list.
    // The state is remembered across recompositions and shared with every child below.
    val pagerState = rememberPagerState { uiModel.pages.size }
    // This scope is tied to this composition, so any page animation launched from it is cancelled
    // when the content leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // The Box lets the confetti, declared after the Scaffold, draw on top of the whole scaffold.
    Box {
        Scaffold(
            modifier = modifier,
            topBar = {
                ProductTourTopBar(onClose = uiActions.onClose)
            },

        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        paddingValues = paddingValues
                    )
                    .background(
                        color = Palette.Bone.Base,
                        shape = RectangleShape,
                    )
            ) {
                // weight(1f) gives the pager all the height left over after the footer has been
                // measured.
                ProductTourPager(
                    modifier = Modifier.weight(1f),
                    pagerState = pagerState,
                    pages = uiModel.pages,
                    uiActions = uiActions
                )
                ProductTourFooter(
                    pagerState = pagerState,
                    pages = uiModel.pages,
                    uiActions = uiActions,
                    coroutineScope = coroutineScope,
                )

            }
        }
        // The confetti gets the shared pager state, so it can react to which page is showing.
        if (uiModel.showConfetti)
            ProductTourConfetti(pagerState)
    }
}

@Composable
fun ProductTourScreen(
    uiState: ProductTourViewModel.UiState,
    uiActions: ProductTourUiActions,
    modifier: Modifier = Modifier
) {
    // Any state other than Loading or Success falls to the empty else branch and draws nothing.
    when (uiState) {
        is ProductTourViewModel.UiState.Loading -> {
            TalaDialog.Loading(
                modifier = Modifier.debugTestTag("productTourScreen_LoadingDialog"),
            )
        }

        is ProductTourViewModel.UiState.Success -> ProductTourContent(
            uiModel = uiState.uiModel,
            uiActions = uiActions,
            modifier = modifier
        )

        else -> {}
    }
}

@Composable
fun ProductTourFooter(
    pagerState: PagerState,
    pages: ImmutableList<ProductTourPage>,
    uiActions: ProductTourUiActions,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        TalaPagerIndicator.PagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = TalaTheme.spacerDimensions.medium)
        )
        // Both the label and the click action read the page at currentPage, so they change as the
        // pager moves. With three pages and page 0 showing, a tap scrolls to page 1. On a page
        // whose isLastPage is true, the tap calls onFinishClicked instead.
        TalaButtons.LabeledButton(
            text = pages[pagerState.currentPage].buttonText,
            onClick = {
                if (pages[pagerState.currentPage].isLastPage) {
                    uiActions.onFinishClicked()
                } else {
                    // animateScrollToPage suspends, so it must run in a coroutine rather than
                    // directly in the click lambda.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = TalaTheme.spacerDimensions.medium)
                .padding(bottom = TalaTheme.spacerDimensions.large)
        )
        // Adds fixed space below the button, on top of the button's own large bottom padding.
        Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.medium))
    }
}

@Composable
fun ProductTourTopBar(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The bar's only action is the X icon, which forwards the tap to onClose.
    TalaTopAppBar.TopAppBar(
        modifier = modifier.debugTestTag("productTourScreen_TopBar"),
        actions = listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = onClose
            )
        )
    )
}
