/*
 * Shows a consent document for review: a scrolling column with a subtitle, a description, the HTML
 * document in an embedded view, and accept and decline buttons, with an optional floating hint
 * above it that jumps to the end. DocumentConsentReviewBody owns one ScrollState and turns its
 * changes into callbacks: onStartScrolling when a scroll begins, and onFinishScrolling when the
 * bottom is reached or the hint is tapped. Whether the hint shows comes only from the
 * showScrollHint parameter, not from the scroll state here. DocumentWebView draws the HTML with a
 * WebView at runtime and with a TextView in inspection mode.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.content

import android.text.method.ScrollingMovementMethod
import co.fentetia.m3.theme.models.text
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.snapshotFlow
import androidx.core.text.HtmlCompat
import co.fentetia.atlas.lps.presentation.consentreview.presentation.mock.DocumentConsentReviewPreviewParams
import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiActions
import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.coroutines.launch
import mx.com.tala.R

@Composable
private fun DocumentConsentReviewScreenContentPreview(params: DocumentConsentReviewPreviewParams?) {
    TalaTheme{
        Box(Modifier.fillMaxSize().background(Palette.Bone.base)) {}
    }
}

@Composable
fun DocumentConsentReviewBody(
    uiModel: DocumentConsentReviewUiModel,
    uiActions: DocumentConsentReviewUiActions,
    documentHtmlContent: String,
    showScrollHint: Boolean,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // The key changes only when the content's hash code changes, so two different strings with
    // equal hash codes would not restart the effect below.
    val documentKey = remember(documentHtmlContent) { documentHtmlContent.hashCode() }
    // Scroll back to the top whenever the document changes.
    LaunchedEffect(documentKey) {
        // Scrolls by the negative of the current offset, so an offset of 600 scrolls by -600 and
        // ends at 0; on first composition the offset is 0 and nothing moves.
        scrollState.animateScrollBy(0f - scrollState.value)
    }
    LaunchedEffect(scrollState) {
        // snapshotFlow emits only when the flag changes, so the callback runs once per scroll
        // start; animated programmatic scrolls such as the reset above or the hint's jump also set
        // the flag.
        snapshotFlow { scrollState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling) uiActions.onStartScrolling()
        }
    }
    LaunchedEffect(scrollState) {
        // Emits whenever either value changes. The max > 0 check keeps content that fits without
        // scrolling (value 0, max 0) from counting as read; once at the bottom, a later change
        // such as a larger max can call onFinishScrolling again.
        snapshotFlow { scrollState.value to scrollState.maxValue }.collect { (value, max) ->
            if (max > 0 && value >= max) {
                uiActions.onFinishScrolling()
            }
        }
    }
    // The Box lets the floating hint overlay the scrolling column instead of taking space in it.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = talaSpacerDimensions.size16, vertical = talaSpacerDimensions.size12)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size8),
            horizontalAlignment = Alignment.Start,
        ) {
            TalaText.OverlineText(uiModel.subtitle.text)
            TalaText.LabelText(stringResource(R.string.document_consent_main_description))
            // Its height comes from the embedded view's own measurement, and the column scrolls
            // around it.
            DocumentWebView(
                documentContent = documentHtmlContent,
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = talaSpacerDimensions.size8),
            )
            TalaSpacer.Spacer()
            TalaButtons.LabeledButton(
                text = uiModel.acceptButton,
                onClick = { uiActions.onAccept() },
                modifier = Modifier.fillMaxWidth(),
            )
            TalaButtons.PaddedButton(
                text = uiModel.declineButton,
                onClick = uiActions.onDecline,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Aligned to the bottom centre of the Box and raised by size56, so it floats over the
        // column's content.
        AnimatedVisibility(
            visible = showScrollHint,
            modifier = Modifier
                .padding(bottom = talaSpacerDimensions.size56)
                .align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            FloatingAction(
                onClick = {
                    scope.launch {
                        // When nothing can scroll the animation is skipped, but onFinishScrolling
                        // still runs; after an animated jump it runs once the animation completes,
                        // and the collector above can also fire on reaching the bottom, so it may
                        // be called twice.
                        if (scrollState.maxValue > 0) {
                            scrollState.animateScrollTo(scrollState.maxValue)
                        }
                        uiActions.onFinishScrolling()
                    }
                },
                modifier = Modifier.wrapContentSize(),
            )
        }
    }
}


@Composable
fun DocumentWebView(
    documentContent: String,
    modifier: Modifier = Modifier,
) {
    // This context is the one the WebView factory uses, not the lambda's own parameter.
    val context = LocalContext.current
    val isInspectionMode = LocalInspectionMode.current

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimensions.Radius.medium))
            .border(Dimensions.Spacers.small, Palette.DarkGreen.outline, RoundedCornerShape(Dimensions.Radius.medium))
            .background(Palette.Bone.surface)
    ) {
        // Inspection mode is true in tooling previews, where this branch draws the HTML with a
        // TextView instead of a WebView.
        if (isInspectionMode) {
            // Previews render the HTML in a TextView instead of a WebView.
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // Legacy mode keeps block elements separated by blank lines, and the
                        // movement method lets the TextView scroll its own text.
                        text = HtmlCompat.fromHtml(documentContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        movementMethod = ScrollingMovementMethod()
                    }
                },
                modifier = Modifier
                    .padding(
                        horizontal = talaSpacerDimensions.size24,
                        vertical = talaSpacerDimensions.size16
                    )
            )
        } else {
            // The update block runs when the view is created and on recompositions with new
            // content; it reloads the HTML with a null base URL and posts scrollTo(0, 0) to the
            // view's message queue so the reset runs after the current work.
            AndroidView(
                factory = {
                    WebView(context).apply {
                        // Setting a plain WebViewClient makes links load inside this WebView
                        // instead of being handed to another app.
                        webViewClient = WebViewClient()
                        isVerticalScrollBarEnabled = true
                        isHorizontalScrollBarEnabled = true
                        settings.apply {
                            // Pinch zoom stays enabled while the on-screen zoom buttons are
                            // hidden.
                            builtInZoomControls = true
                            displayZoomControls = false
                        }
                    }
                },
                update = { webView ->
                    webView.loadDataWithBaseURL(
                        null,
                        documentContent,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    webView.post { webView.scrollTo(0, 0) }
                }
            )
        }
    }
}

@Composable
fun DocumentConsentReviewScreenPreview() {
    // Passes null because the content preview never reads its parameter.
    DocumentConsentReviewScreenContentPreview(null)
}

@Composable
fun FloatingAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable sits after background and before padding, so the whole rounded pill, padding
    // included, takes the tap.
    Row(
        modifier = modifier
            .background(Palette.DarkGreen.accent, RoundedCornerShape(Dimensions.Radius.medium))
            .clickable(onClick = onClick)
            .padding(
                horizontal = talaSpacerDimensions.size12,
                vertical = talaSpacerDimensions.size8,
            ),
        horizontalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.ButtonText(
            text = stringResource(R.string.document_consent_scroll_to_bottom),
            color = TalaTextColor.White,
        )
        // The down icon is tinted with the pill's accent colour on a bone circle, so it reads as a
        // cut-out against the button.
        TalaIcons.Icon(
            TalaIconResource.DownCarrot,
            size = TalaIconSize.XXSmall,
            modifier = Modifier
                .background(Palette.Bone.base, CircleShape)
                .padding(talaSpacerDimensions.size4),
            color = Palette.DarkGreen.accent,
        )
    }
}
