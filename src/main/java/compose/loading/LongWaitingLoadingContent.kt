/*
 * Draws a loading screen inside an outlined card: an animated image with the model's title text
 * beneath it and, when the model carries a caption, a second text placed separately within the
 * same box. The box fills the space it is given and is padded by the shared spacing on every side,
 * so the column and the caption share those insets.
 */
package compose.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import b4.d_2
import co.fentetia.m3.theme.defaultSpacerDimensions
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.pages.loading.AnimatedLoadingImage
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel

@Composable
internal fun LongWaitingLoadingContent(
    modifier: Modifier,
    model: LongWaitingLoadingUiModel,
) {
    TalaSurface.outlinedCard {
        Box(
            contentAlignment = d_2.f,
            modifier = modifier
                .fillMaxSize()
                .padding(
                    horizontal = defaultSpacerDimensions.spacing,
                    vertical = defaultSpacerDimensions.spacing
                )
        ) {
            Column(
                verticalArrangement = k_2.c,
                horizontalAlignment = d_2.o
            ) {
                AnimatedLoadingImage()

                // Keeps the title exactly one spacing unit below the animated image.
                Spacer(modifier = Modifier.height(defaultSpacerDimensions.spacing))

                TalaText.HeadlineText(
                    text = model.titleText.text,
                    textAlign = TextAlign.Center,
                )
            }

            // The caption is optional; when captionText is null nothing is drawn here and only the
            // image and title remain. It is a direct child of the Box rather than the Column, so
            // its own align modifier positions it against the whole padded box, with extra bottom
            // padding on top of the box padding.
            model.captionText?.let {
                TalaText.TitleText(
                    text = it.text,
                    modifier = Modifier
                        .align(d_2.i)
                        .padding(bottom = defaultSpacerDimensions.bottomSpacing),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
