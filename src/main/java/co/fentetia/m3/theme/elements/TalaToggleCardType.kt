/*
 * Groups the colors for one toggle card variant. toggleCardContent reads background for the card
 * and passes iconColor and borderColor to iconSlot, which uses borderColor as the circle fill.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette

public sealed class TalaToggleCardType(
    public val background: Color,
    public val iconColor: Color,
    public val borderColor: Color,
    public val accentColor: Color,
    public val contentColor: Color,
) {
    /**
     * Reminder is the default type and uses the same red accent for accentColor and contentColor.
     */
    public data object Reminder : TalaToggleCardType(
        background = Palette.BannerBackground.primary,
        iconColor = Palette.Teal.icon,
        borderColor = Palette.Teal.border,
        accentColor = Palette.Red.accent,
        contentColor = Palette.Red.accent,
    )
}
