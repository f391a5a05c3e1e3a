/*
 * Exposes the bottom sheet layout through the TalaBottomSheet object; showBottomSheet passes every
 * argument, in the same order, straight to showBottomSheetResult and adds no behaviour of its own.
 */
package co.fentetia.m3.theme.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

object TalaBottomSheet {
    @Composable
    fun showBottomSheet(
        title: ResourceDisplayText,
        primaryAction: ActionButtonModel,
        modifier: Modifier,
        @DrawableRes painterId: Int?,
        subtitle: DisplayText?,
        secondaryAction: ActionButtonModel?
    ) = showBottomSheetResult(title, primaryAction, modifier, painterId, subtitle, secondaryAction)
}
