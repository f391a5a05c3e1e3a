/*
 * Two-argument callback that redraws a tooltip message: invoke takes a Composer and an Integer,
 * and calls message.showTooltip with the captured color, modifier, text color, text and content.
 * It passes the stored change flags with the lowest bit set.
 */
package co.fentetia.m3.theme.elements.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TalaTextColor;

import composeutil.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipMessageContent implements Function2 {
    public final TooltipMessage message;
    public final Function2 content;
    public final String text;
    public final long color;
    public final TalaTextColor textColor;
    public final Modifier modifier;
    public final int changed;

    public TooltipMessageContent(TooltipMessage message, Function2 content, String text, long color, TalaTextColor textColor, Modifier modifier, int changed) {
        this.message = message;
        this.content = content;
        this.text = text;
        this.color = color;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer. The second must be an Integer or the cast throws,
        // and its value is otherwise ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Setting bit 0 before the update call: changed 4 becomes 5, and changed 5 stays 5.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        // The argument order differs from the field order, so the flags and color come before the
        // composer here.
        message.showTooltip(updated, color, composer, modifier, textColor, this.text, content);
        return Unit.INSTANCE;
    }
}
