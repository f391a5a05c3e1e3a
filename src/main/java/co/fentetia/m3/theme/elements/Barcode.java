/*
 * Holds every argument of a TalaButtons.LabeledButton call and replays that call when invoked with
 * a Composer and an Integer. The constructor only stores values. invoke casts its first argument
 * to Composer, checks that the second is an Integer, and passes back the stored text, slot,
 * modifier, colors, icon settings, style and padding in their original order before returning
 * Unit.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Barcode implements Function2 {
    /**
     * Second word of changed flags, forwarded through updateChangedFlags without bit 0 being set.
     */
    public final int changed1;
    public final TalaButtons buttons;
    public final DisplayText text;
    public final callback.Supplier2 slot;
    /**
     * First word of changed flags; invoke sets its bit 0 before the call.
     */
    public final int changed;
    public final Modifier modifier;
    public final int defaultMask;
    public final boolean enabled;
    public final ButtonColor color;
    public final ButtonColor contentColor;
    public final buttonstyle.ButtonStyle2 style;
    public final boolean iconVisible;
    public final TalaIconResource iconResource;
    public final TalaIconSize iconSize;
    public final long iconTint;
    public final g2_2 padding;

    public Barcode(final TalaButtons buttons, final DisplayText text, final callback.Supplier2 slot, final Modifier modifier, final boolean enabled, final ButtonColor color, final ButtonColor contentColor, final boolean iconVisible, final TalaIconResource iconResource, final TalaIconSize iconSize, final long colorInt, final buttonstyle.ButtonStyle2 style, final g2_2 padding, int changed, int changed1, final int defaultMask) {
        this.buttons = buttons;
        this.text = text;
        this.slot = slot;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.contentColor = contentColor;
        this.iconVisible = iconVisible;
        this.iconResource = iconResource;
        this.iconSize = iconSize;
        this.iconTint = colorInt;
        this.style = style;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // Only the first flag word is OR-ed with 1, so a stored 8 becomes 9. changed1 and
        // defaultMask go through as they were stored.
        this.buttons.LabeledButton(this.text, this.slot, this.modifier, this.enabled, this.color, this.contentColor, this.iconVisible, this.iconResource, this.iconSize, this.iconTint, this.style, this.padding, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), ComposeUtils.updateChangedFlags(this.changed1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
