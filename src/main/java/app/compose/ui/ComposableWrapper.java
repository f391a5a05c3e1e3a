/*
 * Captures the full argument list of a TextDefaults.render call so it can be replayed later as a
 * Function2. invoke takes the Composer from its first argument and recomputes the changed flags.
 * It then forwards every stored field in constructor order. The second argument is not read.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import graphics.TextStyleSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposeUtils;

public final class ComposableWrapper implements Function2
{
    public final Modifier modifier;
    public final ActionContentSpec actionSpec;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function3 bodyContent;
    public final Function2 bottomContent;
    /**
     * Passed to render as it is, and separate from changedFlags and defaultFlags below.
     */
    public final int flags;
    public final boolean enabled;
    public final TextStyleSpec textStyle;
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final androidx.compose.runtime.internal.ComposableLambda contentLambda;
    /**
     * Not forwarded directly: invoke sets its lowest bit and passes the result through
     * ComposeUtils.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded to render unchanged as the last argument.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer c = (Composer)o;
        // Bit 0 is set before the conversion, so a stored changedFlags of 0 reaches
        // updateChangedFlags as 1.
        final int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
        final int defaultFlags = this.defaultFlags;
        // This argument order must match the parameter list of TextDefaults.render. Several
        // neighboring arguments share a type (five longs and three Function2 values), so a swap
        // would still compile.
        TextDefaults.render(this.modifier, this.actionSpec, this.leadingContent, this.trailingContent, this.bodyContent, this.bottomContent, this.flags, this.enabled, this.textStyle, this.elevation, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.disabledContentColor, this.contentLambda, c, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
    
    /**
     * Stores each argument one to one, with no checks and no copies, so the wrapper renders
     * exactly the objects the caller passed.
     */
    public ComposableWrapper(final Modifier modifier, final ActionContentSpec actionSpec, final Function2 leadingContent, final Function2 trailingContent, final Function3 bodyContent, final Function2 bottomContent, final int flags, final boolean enabled, final TextStyleSpec textStyle, final float elevation, final long backgroundColor, final long contentColor, final long borderColor, final long disabledColor, final long disabledContentColor, final androidx.compose.runtime.internal.ComposableLambda contentLambda, final int changedFlags, final int defaultFlags) {
        super();
        this.modifier = modifier;
        this.actionSpec = actionSpec;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.bottomContent = bottomContent;
        this.flags = flags;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.contentLambda = contentLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
