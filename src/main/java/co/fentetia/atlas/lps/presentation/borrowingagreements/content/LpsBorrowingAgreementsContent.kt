/*
 * Shows borrowing agreement HTML full screen under a top app bar whose back arrow calls the
 * caller's navigation callback. LpsBorrowingAgreementsContent builds the Scaffold and passes its
 * inner padding to BorrowingAgreementsBodyContent. That body renders the markup in a WebView at
 * runtime, or as styled text in a TextView under inspection. The preview feeds a short sample
 * string through the public entry point, so it takes the TextView branch.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements.content

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.toolbar.TalaNavigationIcon
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar

@Composable
internal fun LpsBorrowingAgreementsContent(
    agreementsContent: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title is null, so the bar shows only the navigation icon. The white background is added
    // to the caller's modifier, and the body gets the Scaffold's padding so it starts below the
    // bar.
    Scaffold(
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = null,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = TalaNavigationIcon.LeftArrow,
                onNavigationClick = onNavigateBack
            )
        },
        modifier = modifier.background(Palette.White.color)
    ) { paddingValues ->
        BorrowingAgreementsBodyContent(
            content = agreementsContent,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
private fun BorrowingAgreementsBodyContent(
    content: String,
    modifier: Modifier = Modifier
) {
    // True when the composable is rendered by tooling such as the @Preview below.
    val isPreview = LocalInspectionMode.current

    // In inspection mode the HTML is shown as styled text in a TextView instead of a WebView.
    if (isPreview) {
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            },
            modifier = modifier
        )
    } else {
        // The factory configures the WebView only once. The update block then loads the content
        // and runs again when a recomposition brings a new content string, which reloads the whole
        // page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Keeps link clicks inside this WebView rather than handing them to another
                    // app.
                    webViewClient = WebViewClient()
                    setVerticalScrollBarEnabled(true)
                    setHorizontalScrollBarEnabled(true)
                    // Turns pinch zoom on while the next line keeps the on-screen zoom buttons
                    // hidden.
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                }
            },
            modifier = modifier,
            update = { webView ->
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }
        )
    }
}

@Preview
@Composable
private fun LpsBorrowingAgreementsContentPreview() {
    TalaTheme {
        LpsBorrowingAgreementsContent(
            agreementsContent = "<p>This is the Borrowing Agreements screen :]",
            onNavigateBack = { },
            modifier = Modifier.fillMaxSize()
        )
    }
}
