/*
 * Stores the arguments of a TalaButtons.TextButton call and replays it when invoked with a
 * Composer. The arguments are a plain String label, a slot, a modifier, an enabled flag, a color,
 * a style and padding.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaButtonLambda implements Function2 {
    public final TalaButtons buttons;
    public final Modifier modifier;
    public final int defaultMask;
    public final String text;
    public final callback.Supplier2 slot;
    public final int changed;
    public final boolean enabled;
    public final ButtonColor color;
    public final buttonstyle.ButtonStyle2 style;
    public final g2_2 padding;

    public TalaButtonLambda(final TalaButtons buttons, final String text, final callback.Supplier2 slot, final Modifier modifier, final boolean enabled, final ButtonColor color, final buttonstyle.ButtonStyle2 style, final g2_2 padding, int changed, final int defaultMask) {
        this.buttons = buttons;
        this.text = text;
        this.slot = slot;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.style = style;
        this.padding = padding;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be a non-null Integer or the cast below throws; its value is
        // not used.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // The stored changed flags gain bit 0 before updateChangedFlags, so 0 becomes 1 and 5
        // stays 5. defaultMask is forwarded as is.
        this.buttons.TextButton(this.text, this.slot, this.modifier, this.enabled, this.color, this.style, this.padding, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
