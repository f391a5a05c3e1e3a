/*
 * Composable lambda that replays a stored header call. It keeps text, three colors, a click
 * handler, a modifier, three strings and a content slot, and passes them all with the composer to
 * a_2.b on every invocation.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callback.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import defaultRepaymentFlow.ComposeUtils;

public final class HeaderComposable implements Function2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final Supplier2 onClick;
    public final Modifier modifier;
    public final String contentDescription;
    public final String subtitle;
    public final String label;
    public final Function2 content;

    /**
     * The trailing changed argument is accepted but not stored, so it never influences a later
     * invocation.
     */
    public HeaderComposable(String text, long textColor, long backgroundColor, long borderColor, Supplier2 onClick, Modifier modifier, String contentDescription, String subtitle, String label, Function2 content, int changed) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.subtitle = subtitle;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from a fixed constant through updateChangedFlags, not from changedArg.
        // changedArg is only cast to Integer, which throws ClassCastException for any other type.
        int flags = ComposeUtils.updateChangedFlags(805306369);
        io.sentry.config.a_2.b(this.text, this.textColor, this.backgroundColor, this.borderColor, this.onClick, this.modifier, this.contentDescription, this.subtitle, this.label, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
