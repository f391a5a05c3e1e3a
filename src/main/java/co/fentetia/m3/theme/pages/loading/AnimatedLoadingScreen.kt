package co.fentetia.m3.theme.pages.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.talaSpacerDimensions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

/** How long each message stays before the next one shows. */
internal const val ANIMATED_LOADING_MESSAGE_MILLIS: Long = 3_000L

/**
 * A loading screen: a progress indicator over one message at a time, each shown for
 * [ANIMATED_LOADING_MESSAGE_MILLIS] in turn; the last one stays. No messages show only the
 * indicator.
 */
@Composable
fun AnimatedLoadingScreen(
    messages: ImmutableList<DisplayText>,
    modifier: Modifier = Modifier,
) {
    var shown by remember(messages) { mutableIntStateOf(0) }
    LaunchedEffect(messages) {
        while (shown < messages.lastIndex) {
            delay(ANIMATED_LOADING_MESSAGE_MILLIS)
            shown++
        }
    }
    Column(
        modifier = modifier.fillMaxSize().padding(talaSpacerDimensions.large),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaProgressIndicator.CircularIndicator()
        messages.getOrNull(shown)?.let { message ->
            TalaText.HeadlineText(text = message.getText(), textAlign = TextAlign.Center)
        }
    }
}
