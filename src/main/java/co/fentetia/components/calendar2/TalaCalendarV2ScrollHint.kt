/*
 * Shows a full-width, padded column with the given text as a centred caption above a 16 dp Lottie
 * animation loaded from a raw resource.
 */
package co.fentetia.components.calendar2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.models.DisplayText
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import mx.com.tala.R

@Composable
fun TalaCalendarV2ScrollHint(
    text: DisplayText,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimensions.Spacers.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drawn in the neutral text colour on the theme's caption style, with a shadow of that
        // same colour at 40% alpha. The shadow is shifted 3 px down, with no horizontal shift and
        // a 3 px blur.
        Text(
            text = text.getText(),
            color = TalaTheme.palette.neutral.text,
            style = TalaTheme.typography.caption.copy(
                shadow = Shadow(
                    color = TalaTheme.palette.neutral.text.copy(alpha = 0.4f),
                    offset = Offset(
                        x = 0f,
                        y = 3f
                    ),
                    blurRadius = 3f
                )
            )
        )
        TalaSpacer.WidthSpacer()
        // The composition loads asynchronously and is remembered across recompositions. hint.value
        // stays null until loading finishes, and LottieAnimation draws nothing while it is null.
        val hint = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.double_down_arrow_anim))
        LottieAnimation(composition = hint.value, modifier = Modifier.size(16.dp))
    }
}
