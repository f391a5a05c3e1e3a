/*
 * Describes a Material3 snackbar with an added icon resource and background color; by default it
 * has no action or dismiss button and uses SnackbarDuration.Long.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.material3.SnackbarDuration
import co.fentetia.m3.theme.elements.SnackbarColor
import androidx.compose.material3.SnackbarVisuals

data class QrSnackbarVisuals(
    override val message: String,
    val icon: Int,
    val backgroundColor: SnackbarColor,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Long
) : SnackbarVisuals
