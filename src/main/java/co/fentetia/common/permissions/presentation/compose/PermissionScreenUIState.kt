/*
 * Holds the texts, image and two a_2 fields that a permission screen is built from; only
 * onCloseButtonClicked may be null.
 */
package co.fentetia.common.permissions.presentation.compose

import androidx.compose.ui.graphics.painter.Painter
import i00.a_2

data class PermissionScreenUIState(
    val title: String,
    val description: String,
    val caption: String,
    val buttonText: String,
    val onButtonClicked: a_2<Unit>,
    val onCloseButtonClicked : a_2<Unit>?,
    val image: Painter
)
