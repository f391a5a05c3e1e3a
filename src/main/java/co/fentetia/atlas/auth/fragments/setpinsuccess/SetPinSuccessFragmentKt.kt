/*
 * Draws the success page shown after a PIN is set: a success icon, a title and one action button
 * whose click calls the supplied callback. The preview passes an empty callback.
 */
@file:JvmName("SetPinSuccessFragmentKt")

package co.fentetia.atlas.auth.fragments.setpinsuccess

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage

import mx.com.tala.R

@Composable
fun SetPinSuccessScreen(
    onContinueClicked: () -> Unit
) {
    TalaPage.ActionResult(
        iconRes = R.drawable.setpin_success,
        actionButtonText = ResourceDisplayText(resourceId = R.string.set_pin_success_cta),
        title = ResourceDisplayText(resourceId = R.string.set_pin_success),
        onButtonClick = onContinueClicked,
    )
}

@Preview
@Composable
private fun SetPinSuccessScreenPreview() {
    SetPinSuccessScreen(onContinueClicked = {})
}
