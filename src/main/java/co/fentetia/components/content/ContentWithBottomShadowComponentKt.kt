/*
 * Shows caller content inside a Box and lays a full-width gradient bar over its bottom edge, so
 * the content seems to fade into a shadow. The preview puts the shadowed area above a labeled
 * button in a column, showing the shadow where content meets a bottom action.
 */
package co.fentetia.components.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.StringDisplayText

/**
 * By default the shadow is black at 25% alpha, with a height of Dimensions.Spacers.shadowHeight;
 * callers can override either.
 */
@Composable
public fun ContentWithBottomShadow(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    shadowColor: Color = Palette.Black.base.copy(alpha = 0.25F),
    shadowHeight: Dp = Dimensions.Spacers.shadowHeight,
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // Content is emitted first because Box draws later children on top of earlier ones, so the
        // gradient paints over the content.
        content()

        // Gradient bar fading from transparent into the shadow colour at the bottom edge.
        Box(
            modifier =
            Modifier
                .height(shadowHeight)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            shadowColor,
                        ),
                    ),
                )
                .align(Alignment.BottomEnd),
        )
    }
}

@Composable
public fun ContentWithShadowBottomPreview(): Unit = TalaTheme {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1F) works only inside the Column scope; it gives this box all the height the
        // button leaves. The empty content shows only the background and shadow.
        ContentWithBottomShadow(
            content = {
            },
            modifier =
            Modifier
                .weight(1F)
                .background(Palette.White.background),
        )

        TalaButtons.LabeledButton(
            StringDisplayText("Click me "),
            {},
            Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.buttonPadding),
        )
    }
}
