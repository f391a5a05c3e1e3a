/*
 * Stores the arguments of a TalaTooltip.showTooltip call, including a content Function2 and the
 * tooltip text, and replays the call on invoke.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TalaTextColor;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaTooltipLambda implements Function2 {
    public final TalaTooltip tooltip;
    public final Function2 content;
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TalaTextColor textColor;
    public TalaTooltipLambda(final TalaTooltip talaTooltip, final Function2 content, final String text, final Modifier modifier, final long colorInt
            , final TalaTextColor textColor, final int n) {
        this.tooltip = talaTooltip;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.color = colorInt;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A null or non-Integer second argument throws here, before the tooltip call.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // showTooltip takes the flags first, then color, Composer, modifier, text color, text and
        // content, an order unlike the fields. The flags are a fixed constant, not a stored value.
        this.tooltip.showTooltip(ComposeUtils.updateChangedFlags(7), this.color, composer, this.modifier, this.textColor, this.text, this.content);
        return Unit.INSTANCE;
    }
}
