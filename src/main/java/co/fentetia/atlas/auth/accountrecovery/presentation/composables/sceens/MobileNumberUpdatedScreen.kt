/*
 * Shows a confirmation page for an updated mobile number, and hands both its button tap and the
 * system back press to the caller.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage

import mx.com.tala.R

@Composable
fun MobileNumberUpdatedScreen(
    primaryButtonTitle: ResourceDisplayText,
    onPrimaryButtonClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Replaces the default back navigation, so leaving this screen depends on onBackClick.
    BackHandler { onBackClick() }
    TalaPage.ActionResult(
        iconRes = R.drawable.mobile_with_green_check,
        actionButtonText = primaryButtonTitle,
        title = ResourceDisplayText(R.string.mobile_number_updated),
        onButtonClick = { onPrimaryButtonClick() }
    )
}
