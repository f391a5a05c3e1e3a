/*
 * Provides one composable lambda that stacks three ProfileToolBarBanner instances, one each for
 * the PHONE_UPDATED, FAILED and PHONE_AND_PIN_UPDATED states, in a Column.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import co.fentetia.preferences.PhoneNumberUpdateStorage

/**
 * Being an object, the lambda is created once and the same instance is reused by every caller.
 */
object ComposableSingletons {
    // Shows the banner for each update state, stacked with 8dp spacing
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both callbacks are empty, so dismissing or tapping a banner has no effect.
            ProfileToolBarBanner(
                state = PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_UPDATED,
                onDismiss = {},
                onButtonClick = {}
            )
            ProfileToolBarBanner(
                state = PhoneNumberUpdateStorage.ProfiledUpdateState.FAILED,
                onDismiss = {},
                onButtonClick = {}
            )
            // The call order sets the top-to-bottom order of the banners.
            ProfileToolBarBanner(
                state = PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED,
                onDismiss = {},
                onButtonClick = {}
            )
        }
    }
}
