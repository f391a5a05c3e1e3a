/*
 * Both public bars pick a message string, a drawable and a palette color, and hand them to
 * showConnectionBarContent, which draws one full-width row. showOffline has no timer and stays on
 * screen while the caller composes it. BackOnline also starts a one-shot coroutine that calls
 * onDismiss. The bar only asks the caller to remove it and does not hide itself. No state is
 * shared between the composables.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.coroutines.delay
import mx.com.tala.R

/**
 * [TalaConnectionBar] shows a bar about the connection state: offline, or back online.
 *
 * */
object TalaConnectionBar {

    /**
     * Uses the palette's offline base color, while the back-online bar uses the online accent
     * color.
     */
    @Composable
    fun showOffline(modifier: Modifier) {
        showConnectionBarContent(
            message = stringResource(R.string.tala_connection_bar_offline),
            icon = R.drawable.ic_common_wifi_offline,
            containerColor = TalaTheme.getPalette().offline.base,
            modifier = modifier
        )
    }

    @Composable
    fun BackOnline(onDismiss: () -> Unit, modifier: Modifier) {
        // The effect starts only once, so without this it would keep the onDismiss from the first
        // composition. With it, a lambda swapped in during the wait is the one that gets called.
        val currentOnDismiss by rememberUpdatedState(onDismiss)
        // The back-online bar dismisses itself after a short delay.
        LaunchedEffect(Unit) {
            // 3000 ms after first composition. If BackOnline leaves composition before then, the
            // coroutine is cancelled and onDismiss never runs. Recomposition does not restart the
            // timer, because the key is Unit.
            delay(3000L)
            currentOnDismiss()
        }
        showConnectionBarContent(
            message = stringResource(R.string.tala_connection_bar_back_online),
            icon = R.drawable.ic_common_wifi_reconnected,
            containerColor = TalaTheme.getPalette().online.accent,
            modifier = modifier
        )
    }

    /**
     * Here icon is a drawable resource id, passed to painterResource. The icon and text are always
     * white whatever containerColor is.
     */
    @Composable
    fun showConnectionBarContent(
        message: String,
        icon: Int,
        containerColor: Color,
        modifier: Modifier
    ) {
        // Padding comes after background, so the color also fills the padded margin around the
        // icon and text.
        Row(
            modifier = modifier
                .fillMaxWidth(1.0f)
                .background(
                    color = containerColor,
                    shape = RectangleShape
                )
                .padding(
                    vertical = Spacers.small,
                    horizontal = Spacers.medium
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription leaves the message text as the only thing accessibility
            // services read.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = TalaTextColor.White.color
            )
            Spacer(Modifier.width(Spacers.small))
            TalaText.TitleText(
                text = message,
                color = TalaTextColor.White
            )
        }
    }
}
