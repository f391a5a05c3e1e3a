/*
 * Builds a consent request screen in Jetpack Compose: a colored strip, a toolbar, a bordered panel
 * that shows the policy page in an embedded WebView, and a block with a notice and accept and
 * decline buttons. ConsentRequestOneDrawContent stacks these pieces and passes the three callbacks
 * from ConsentRequestOneDrawUiActions down to them. The policy panel takes whatever height is left
 * after the button block. The WebView is created once by the AndroidView factory and loads the
 * policy address in the update block.
 */
package co.fentetia.atlas.consent.ui.request.onedraw.content

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.fentetia.atlas.consent.ui.request.onedraw.model.ConsentRequestOneDrawUiActions
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.Palette.Teal
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Previews only the notice and button block, with no-op callbacks, not the whole screen.
 */
@Preview
@Composable
private fun ConsentRequestOneDrawContentPreview() {
    TalaComposeTheme {
        ConsentRequestActions(
            onConsentPolicy = {}, onDeclinePolicy = {},
        )
    }
}

/**
 * Both icons call the same onNavigateBack, so the back arrow and the close icon behave the same
 * way. SpaceBetween separates them only when the caller gives the row extra width.
 */
@Composable
fun ConsentRequestToolbar(onNavigateBack: () -> Unit, modifier: Modifier = Modifier.Companion) {
    Row(
        modifier = modifier
            .padding(
                horizontal = TalaTheme.spacerDimensions.small,
                vertical = TalaTheme.spacerDimensions.large,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        IconButton(onClick = onNavigateBack) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
            )
        }

        IconButton(onClick = onNavigateBack) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * Draws a rounded panel that holds the policy page. An empty policyUrl leaves the panel as an
 * empty bordered box.
 */
@Composable
fun ConsentRequestContent(
    policyUrl: String,
    modifier: Modifier = Modifier.Companion,
) {
    // One shape is shared by the background and the border, so the fill and the outline follow the
    // same corners.
    val shape = RoundedCornerShape(TalaTheme.spacerDimensions.large)

    Column(
        modifier = modifier
            .background(Bone.surface, shape)
            .border(width = 1.dp, color = Bone.border, shape = shape),
    ) {
        // An empty URL creates no WebView at all, rather than loading a blank address.
        if (policyUrl.isNotEmpty()) {
            // AndroidView calls the factory once to create the WebView. The update block runs
            // after that and again on recompositions that change its captured policyUrl, and each
            // run reloads the page.
            AndroidView(
                modifier = Modifier.Companion.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        // Keep page navigation inside this WebView
                        webViewClient = WebViewClient()

                        // Scroll bars in both directions
                        isVerticalScrollBarEnabled = true
                        isHorizontalScrollBarEnabled = true

                        // Pinch zoom without the on-screen zoom buttons
                        settings.builtInZoomControls = true
                        settings.displayZoomControls = false
                    }
                },
                update = { webView -> webView.loadUrl(policyUrl) },
            )
        }
    }
}

/**
 * Centers the notice text above two full-width buttons, each wired straight to its callback.
 */
@Composable
fun ConsentRequestActions(
    onConsentPolicy: () -> Unit,
    onDeclinePolicy: () -> Unit,
    modifier: Modifier = Modifier.Companion,
) {
    // spacedBy puts a gap of extraSmall between the three children. The text adds its own bottom
    // padding of small on top of that gap.
    Column(
        modifier = modifier.padding(
            top = TalaTheme.spacerDimensions.extraLarge,
            bottom = TalaTheme.spacerDimensions.large,
        ),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaText.Text(
            modifier = Modifier.Companion.padding(bottom = TalaTheme.spacerDimensions.small),
            text = stringResource(R.string.consent_request_onedraw_information),
        )

        TalaButtons.LabeledButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            text = ResourceDisplayText(R.string.consent_request_onedraw_accept_button),
            onClick = onConsentPolicy,
        )

        TalaButtons.PaddedButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            text = ResourceDisplayText(R.string.consent_request_onedraw_decline_button),
            onClick = onDeclinePolicy,
        )
    }
}

/**
 * Consent request screen: toolbar, policy page and the accept and decline buttons.
 *
 * @param policyUrl address of the policy page shown in a WebView
 * @param uiActions callbacks for navigation and the consent decision
 * @param modifier modifier for the root column
 */
@Composable
fun ConsentRequestOneDrawContent(
    policyUrl: String,
    uiActions: ConsentRequestOneDrawUiActions,
    modifier: Modifier = Modifier.Companion,
) {
    // The root column paints the screen background behind the strip, the toolbar and the padded
    // body.
    Column(
        modifier = modifier.background(Bone.background),
    ) {
        // Colored strip above the toolbar
        Spacer(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(TalaTheme.spacerDimensions.medium)
                .background(Teal.primary),
        )

        // The full-width modifier lets SpaceBetween push the back arrow to the start and the close
        // icon to the end.
        ConsentRequestToolbar(
            onNavigateBack = uiActions.onNavigateBack,
            modifier = Modifier.Companion.fillMaxWidth(),
        )

        // The body column fills the rest of the screen, with padding on the sides and bottom but
        // none at the top, so it sits directly under the toolbar.
        Column(
            modifier = Modifier.Companion
                .fillMaxSize()
                .padding(
                    start = TalaTheme.spacerDimensions.large,
                    end = TalaTheme.spacerDimensions.large,
                    bottom = TalaTheme.spacerDimensions.large,
                ),
        ) {
            // weight(1f) sizes the panel after the unweighted button block is measured. The panel
            // gets all the remaining height, so a long policy page scrolls inside the WebView
            // instead of pushing the buttons off screen.
            ConsentRequestContent(
                modifier = Modifier.Companion.fillMaxWidth().weight(1f),
                policyUrl = policyUrl,
            )

            // wrapContentHeight keeps the button block at its natural height, which is the height
            // the weighted panel above leaves room for.
            ConsentRequestActions(
                modifier = Modifier.Companion.fillMaxWidth().wrapContentHeight(),
                onConsentPolicy = uiActions.onConsentPolicy,
                onDeclinePolicy = uiActions.onDeclinePolicy,
            )
        }
    }
}
