/*
 * Shows a scrollable notice that a service is interrupted: a close button at the top end, a styled
 * title, an explanatory text and an illustration, stacked and centred with theme spacing. Its only
 * behaviour is handing close clicks to the caller through onClose. Apart from the scroll position
 * it keeps no state. A preview renders it inside the theme at full size.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaText
import mx.com.tala.R

@Composable
fun LpsServiceInterruptionScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The background comes before scrolling so the colour covers the
    // whole column. Padding comes after verticalScroll, so it sits inside the scrolling content
    // and moves with it.
    Column(
        modifier = modifier
            .background(TalaTheme.palette.background.primary, shape = RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(TalaTheme.spacerDimensions.screenPadding),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligning to End overrides the column's centred alignment for this button only. A click
        // simply calls onClose, so closing the screen is left to the caller.
        TalaButtons.DefaultModifierIconButton(
            onClick = onClose,
            size = TalaIconSize.Small,
            modifier = Modifier.align(Alignment.End)
        )
        TalaText.StyledText(stringResource(id = R.string.lps_service_interruption_title))
        TalaText.Text(stringResource(id = R.string.lps_service_interruption_information))
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and rely on the title and text.
        Image(
            painter = painterResource(id = R.drawable.img_service_interruption),
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun LpsServiceInterruptionScreenPreview() {
    // Wrapping in TalaTheme provides the palette and spacing values the screen reads.
    TalaTheme {
        LpsServiceInterruptionScreen(
            onClose = { },
            modifier = Modifier.fillMaxSize()
        )
    }
}
