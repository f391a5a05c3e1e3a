/*
 * Shows a full-screen overlay of a themed background with a centered circular progress indicator,
 * fading in and out as isVisible changes. The preview renders it visible inside the app theme on
 * two device profiles.
 */
package co.fentetia.components.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme

@Preview(name = "1", device = "id:Nexus 5")
@Preview(name = "2", device = "id:pixel_5")
@Composable
private fun LoadingScreenPreview(): Unit = TalaComposeTheme {
    TalaLoadingDialog(isVisible = true)
}

@Composable
fun TalaLoadingDialog(isVisible: Boolean, modifier: Modifier = Modifier, backgroundColor: Color = TalaTheme.palette.background.surface) {
    // When isVisible turns false, the overlay stays until the fade-out ends and is then removed
    // from composition.
    AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
        // The caller's modifier comes first, then fillMaxSize and the background.
        Box(modifier = modifier.fillMaxSize().background(backgroundColor), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = TalaTheme.palette.content.primary)
        }
    }
}
