package co.fentetia.m3.theme.pages.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.talaSpacerDimensions

/**
 * The loading screen of a long wait: a progress indicator over the model's title, and its caption
 * below when it has one.
 */
@Composable
fun LongWaitingLoadingScreen(
    model: LongWaitingLoadingUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(talaSpacerDimensions.large),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaProgressIndicator.CircularIndicator()
        TalaText.HeadlineText(text = model.titleText.getText(), textAlign = TextAlign.Center)
        model.captionText?.let { caption ->
            TalaText.TitleText(text = caption.getText(), textAlign = TextAlign.Center)
        }
    }
}
