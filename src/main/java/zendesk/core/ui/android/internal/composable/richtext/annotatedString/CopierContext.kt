/*
 * Bundles the text and link colors handed to each span copier.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import androidx.compose.ui.graphics.Color

internal data class CopierContext(
    val textColor: Color,
    val linkTextColor: Color,
)
