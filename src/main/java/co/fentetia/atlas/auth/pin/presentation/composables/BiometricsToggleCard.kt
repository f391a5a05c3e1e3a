package co.fentetia.atlas.auth.pin.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaToggleCard
import co.fentetia.m3.theme.elements.TalaToggleCardIconStyle
import mx.com.tala.R

/**
 * Opt-in card with a switch that lets the user enable biometric login.
 *
 * Uses the shared [TalaToggleCard] composable so the look matches the rest of the
 * design system.
 */
@Composable
fun BiometricsToggleCard(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Stateless: checked and onCheckedChange pass straight through, so the caller owns the switch
    // state and must update checked for the toggle to change.
    TalaToggleCard.toggleCardContent(
        icon = TalaIconResource.BiometricsSuccess,
        title = stringResource(R.string.auth_enable_biometrics_toggle_title),
        subtitle = stringResource(R.string.auth_enable_biometrics_toggle_subtitle),
        description = stringResource(R.string.auth_enable_biometrics_toggle_description),
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        style = TalaToggleCardIconStyle.Illustration
    )
}
