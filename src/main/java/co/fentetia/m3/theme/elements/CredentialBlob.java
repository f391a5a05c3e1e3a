/*
 * Stores the arguments of a TalaButtons.PaddedButton call and replays it on invoke with the
 * supplied Composer. Besides text, slot and modifier, it carries a button color, an icon resource
 * and size, a text style, a float gap, padding, a style, two changed words and a default mask.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;

import composeruntime.ComposeUtils;

import app.conversation.rendering.TextStyleHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CredentialBlob implements Function2 {
    public final int changed1;
    public final TalaButtons buttons;
    public final DisplayText text;
    public final callback.Supplier2 slot;
    public final int changed;
    public final Modifier modifier;
    public final int defaultMask;
    public final buttonstyle.ButtonStyle2 style;
    public final float gap;
    public final ButtonColor color;
    public final TalaIconResource iconResource;
    public final TextStyleHolder textStyle;
    public final g2_2 padding;
    public final TalaIconSize iconSize;

    /**
     * The three trailing ints map to changed, changed1 and defaultMask, in that order.
     */
    public CredentialBlob(final TalaButtons buttons, final DisplayText text, final callback.Supplier2 slot, final Modifier modifier, final ButtonColor color, final TalaIconResource iconResource, final TextStyleHolder textStyle, final float gap, final g2_2 padding, final buttonstyle.ButtonStyle2 style, final TalaIconSize iconSize, final int n, final int n2, int n3) {
        this.buttons = buttons;
        this.text = text;
        this.slot = slot;
        this.modifier = modifier;
        this.color = color;
        this.iconResource = iconResource;
        this.textStyle = textStyle;
        this.gap = gap;
        this.padding = padding;
        this.style = style;
        this.iconSize = iconSize;
        this.changed = n;
        this.changed1 = n2;
        this.defaultMask = n3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is cast to Integer only as a type check; its value is never read.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // changed gets bit 0 set before updateChangedFlags, while changed1 is passed through as
        // stored. For example, changed 2 and changed1 0 go in as 3 and 0.
        this.buttons.PaddedButton(this.text, this.slot, this.modifier, this.color, this.iconResource, this.textStyle, this.gap, this.padding, this.style, this.iconSize, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), ComposeUtils.updateChangedFlags(this.changed1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
