/*
 * Every field has a default: not loading, no reapply, cover image 0, empty title and button text,
 * null description, and 16 dp vertical cover padding.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import androidx.compose.ui.unit.Dp

data class LpsRejectedV2CardUiModel(
    val isLoading: Boolean = false,
    val canReapply: Boolean = false,
    val coverImage: Int = 0,
    val title: DisplayText = EmptyDisplayText,
    val description: DisplayText? = null,
    val buttonText: DisplayText = EmptyDisplayText,
    val coverImagePaddingVertical: Dp = Dp(16f),
)
