/*
 * Shows a success page after verification, with a title, description, footer text and one continue
 * button. Both the system back gesture and the button are forwarded to callbacks supplied by the
 * caller.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

@Composable
fun VerificationSuccessfulScreen(
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Intercepts system back so the caller, not the default back behaviour, decides what leaving
    // this page does.
    BackHandler { onBackClick() }

    TalaPage.SuccessWithDescription(
        actionButtonText = ResourceDisplayText(R.string.button_continue),
        title = ResourceDisplayText(R.string.verification_successful),
        description = ResourceDisplayText(R.string.verification_successful_description),
        footer = ResourceDisplayText(R.string.verification_successful_snackbar_message),
        onButtonClick = { onContinueClick() },
    )
}
