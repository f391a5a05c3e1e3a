/*
 * Shows the shared loading dialog over the PIN screen with a translucent bone-colored background
 * while isVisible is true, and blocks taps from reaching the content beneath it.
 */
package co.fentetia.atlas.auth.pin.presentation.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Palette

@Composable
fun PinLoadingOverlay(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {

    // Remembered so the same interaction source survives recompositions instead of being recreated
    // on each one.
    val interactionSource = remember { MutableInteractionSource() }

    TalaDialog.Loading(
        backgroundColor = Palette.Bone.color.copy(alpha = 0.6f),
        isVisible = isVisible,
        // No-op click without indication swallows touches meant for the content underneath
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {},
        ),
    )
}
