/*
 * Holds ready-made composable lambdas: two dark-green tinted icons (back and close) and a sample
 * consent screen. They are stored as fields so that each lambda is created once and reused instead
 * of being rebuilt.
 */
package co.fentetia.atlas.consent.ui.request.onedraw.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.consent.ui.request.onedraw.model.ConsentRequestOneDrawUiActions
import co.fentetia.m3.theme.Palette
import mx.com.tala.R

/**
 * Each field is set up once, on first access to the object. After that, every caller shares the
 * same lambda instance.
 */
internal object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_back),
            contentDescription = "back",
            colorFilter = ColorFilter.tint(
                Palette.DarkGreen.Base
            )
        )
    }
    /**
     * Same pattern as the back icon, but with the close drawable and description.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_close),
            contentDescription = "close",
            colorFilter = ColorFilter.tint(
                Palette.DarkGreen.Base
            )
        )
    }

    // Sample content with no-op actions, filling the available space
    val `lambda-3`: @Composable () -> Unit = {
        ConsentRequestOneDrawContent(
            "https://consent.example",
            ConsentRequestOneDrawUiActions({}, {}, {}),
            Modifier.fillMaxSize()
        )
    }
}
