/*
 * Shows a help dialog for ID capture: a rounded panel with a close button, title and subtitle, a
 * swipeable carousel of four tip cards, a row of page dots, a scan button and an optional
 * manual-photo link. One PagerState is created in IdCaptureHelpDialog and passed to HelpCarousel
 * and DotIndicators, so swiping the carousel moves the highlighted dot. carouselTransition reads
 * the same state to fade and shrink cards as they leave the centre. The three callbacks are passed
 * straight to the button and link click handlers.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.SelectedIndicatorColor
import com.telrofen.welcome_sdk.commons.theme.UnselectedIndicatorColor
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.CloseButton
import kotlin.math.abs

/**
 * When showManualPhoto is false, both the manual-photo link and the spacer after it are left out,
 * so the column's weights change.
 */
@Composable
internal fun IdCaptureHelpDialog(
    onClose: () -> Unit,
    onScan: () -> Unit,
    onManualPhoto: () -> Unit,
    showManualPhoto: Boolean = true
) {
    // Used only for the start and end padding of the scan button.
    val horizontalPadding = 22.dp
    // The Box stacks CloseButton and the Column in the same space. The Column is drawn later, so
    // it sits on top where the two overlap.
    Box(
        modifier = Modifier
            .padding(horizontal = 14.dp, vertical = 60.dp)
            .fillMaxWidth(0.9f)
            .background(
                color = IncodeTheme.colorScheme.surfaceNeutralLight,
                shape = RoundedCornerShape(30.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        CloseButton(onClick = onClose)
        Column(
            modifier = Modifier.padding(top = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_help_title),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h2,
            )
            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_help_subtitle),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h5Secondary,
            )
            // The spacers split the column's leftover height by weight. With the link shown, the
            // weights total 0.75, so this 0.2 spacer gets about 27%. Without the link they total
            // 0.65.
            Spacer(Modifier.weight(0.2f))
            // List order sets page order and the matching dot index. The list is rebuilt on every
            // recomposition, but the pager state below is remembered.
            val carouselItems = listOf(
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_align),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_align_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_align_subtitle),
                ),
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_blur),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_blur_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_blur_subtitle),
                ),
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_glare),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_glare_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_glare_subtitle),
                ),
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_dark),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_darkness_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_darkness_subtitle),
                ),
            )
            // The page count comes from the list (four), so the pager only asks for pages 0 to 3.
            // That keeps items[page] in HelpCarousel within bounds.
            val pagerState = rememberPagerState { carouselItems.size }
            HelpCarousel(carouselItems, pagerState)
            Spacer(Modifier.weight(0.3f))
            // This count must stay equal to the pager's page count, or the dots and the pages will
            // not line up.
            DotIndicators(pagerState = pagerState, count = carouselItems.size)
            Spacer(Modifier.weight(0.1f))
            ActionButton(
                Modifier
                    .padding(start = horizontalPadding, end = horizontalPadding)
                    .fillMaxWidth(),
                onClick = onScan,
                text = stringResource(R.string.onboard_sdk_id_capture_lets_scan)
            )
            Spacer(Modifier.weight(0.05f))
            if (showManualPhoto) {
                Text(
                    text = stringResource(R.string.onboard_sdk_id_capture_help_manual_photo_button_text),
                    modifier = Modifier.clickable(onClick = onManualPhoto),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.buttonDefaultU.copy(
                        color = IncodeTheme.colorScheme.linkTextDefault
                    ),
                )
                Spacer(Modifier.weight(0.1f))
            }
        }
    }
}

@Composable
private fun HelpCarousel(
    items: List<HelpCarouselItem>,
    pagerState: PagerState,
) {
    // The 30dp horizontal content padding narrows each page so the neighbouring cards show at the
    // edges, with 10dp between cards. Cards are aligned to the top, so shorter cards do not shift
    // vertically.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 30.dp),
        pageSpacing = 10.dp,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val item = items[page]
        Card(
            modifier = Modifier.carouselTransition(page, pagerState)
        ) {
            // The image is decorative for accessibility; the title and subtitle carry the meaning.
            Image(
                painter = item.image,
                contentDescription = null,
            )
            // Title and subtitle are each capped at two lines with an ellipsis, so long
            // translations cannot grow the card without limit.
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = IncodeTheme.typography.h5,
            )
            Text(
                text = item.subtitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = IncodeTheme.typography.h5Secondary,
            )
        }
    }
}

@Composable
private fun DotIndicators(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    count: Int,
) {
    // Row gets its horizontal centring from the parent Column's CenterHorizontally alignment.
    Row(
        modifier = modifier,
    ) {
        // currentPage switches during a drag once another page becomes the closest to the snap
        // position. The dot changes at that point, not when the swipe ends.
        repeat(count) { index ->
            val isSelected = pagerState.currentPage == index
            val dotColor = when {
                isSelected -> SelectedIndicatorColor
                else -> UnselectedIndicatorColor
            }
            // Each dot takes 8dp plus 6dp padding on both sides, so 20dp in all. Four dots make an
            // 80dp row.
            Box(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color = dotColor),
            )
        }
    }
}

// Fades and shrinks pages as they move away from the current page.
private fun Modifier.carouselTransition(page: Int, pagerState: PagerState): Modifier {
    // The state is read inside the graphicsLayer block, so scroll changes update the layer without
    // recomposing the card content.
    return graphicsLayer {
        // This is the signed distance of this page from the scroll position. For currentPage 1
        // with fraction 0.25: page 1 gives 0.25, page 2 gives -0.75 and page 0 gives 1.25.
        val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
        // The distance is clamped to 0..1 and inverted. Page 1 gets 0.75, page 2 gets 0.25, and
        // page 0 gets 0 because 1.25 is clamped to 1.
        val scale = 1f - abs(pageOffset).coerceIn(0f, 1f)

        // Alpha runs from 0.5 to 1. Page 1 gets 0.875 and page 0 gets 0.5.
        alpha = lerp(start = 0.5f, stop = 1f, fraction = scale)
        // Only the height shrinks, from 1 down to 0.8; the width is unchanged. Page 2 gets 0.85
        // and page 0 gets 0.8.
        scaleY = lerp(start = 0.8f, stop = 1f, fraction = scale)
    }
}

/**
 * Renders the dialog in the light theme with no-op callbacks. showManualPhoto keeps its default of
 * true, so the link is shown.
 */
@Composable
private fun PreviewHelpScreenOnRegularDevice() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        IdCaptureHelpDialog(
            onClose = {},
            onScan = {},
            onManualPhoto = {}
        )
    }
}

/**
 * Passes the same theme and arguments as PreviewHelpScreenOnRegularDevice.
 */
@Composable
private fun PreviewHelpScreenOnSmallEstateDevice() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        IdCaptureHelpDialog(
            onClose = {},
            onScan = {},
            onManualPhoto = {}
        )
    }
}
