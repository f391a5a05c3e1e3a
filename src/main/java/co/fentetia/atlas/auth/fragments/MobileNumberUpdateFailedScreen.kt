/*
 * Shows a blocked page saying the phone number update failed, with one action button and back
 * navigation handed to the caller.
 */
package co.fentetia.atlas.auth.fragments

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

@Composable
fun MobileNumberUpdateFailedScreen(onButtonClick: () -> Unit, onBackClick: () -> Unit) {
    // While this composable is in composition, system back goes to onBackClick instead of the
    // default back behaviour.
    BackHandler {
        onBackClick()
    }

    TalaPage.Blocked(
        actionButtonText = ResourceDisplayText(R.string.contact_tala_team),
        title = ResourceDisplayText(R.string.phone_number_update_failed_screen_title),
        subtitle = ResourceDisplayText(R.string.phone_number_update_failed_screen_message),
        onButtonClick = onButtonClick
    )
}
