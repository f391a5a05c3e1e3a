/*
 * Shows a full-size overlay in the given background colour with a centred progress spinner, fading
 * in and out as isVisible changes; the preview renders it visible inside TalaComposeTheme.
 */
package co.fentetia.components.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme

@Composable
fun LoadingDialog(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Palette.DarkGreen.light
) {
    // Once the fade-out finishes, the box leaves the composition.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The caller's modifier comes first, so fillMaxSize and the background are chained after
        // whatever it already sets.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // The spinner colour is fixed and does not follow backgroundColor.
            CircularProgressIndicator(color = Palette.Orange.primary)
        }
    }
}

@Preview
@Composable
private fun LoadingScreenPreview() {
    TalaComposeTheme {
        LoadingDialog(isVisible = true)
    }
}
