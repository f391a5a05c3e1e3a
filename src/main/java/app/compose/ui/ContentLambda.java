/*
 * A Function3, called with a Modifier, a Composer and an int of change flags, that renders content
 * through EmptyBlob.renderBlob. It first records whether the modifier changed and may skip the
 * whole group. Otherwise it caches a PaddingModifierLambda built from state and paddingValues and
 * builds a remembered body lambda from the stored content slots.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableLambdas;
import runtime.ComposerCompanion;
import runtime.RuntimeDefaults;
import runtime.RuntimeMarker;

public final class ContentLambda implements Function3
{
    public final ContentState state;
    public final androidx.compose.foundation.layout.o0_2 paddingValues;
    public final long backgroundColor;
    public final long contentColor;
    public final int flags;
    public final Function2 leadingContent;
    public final androidx.compose.runtime.internal.ComposableLambda contentLambda;
    public final Function2 trailingContent;
    public final Function2 bottomContent;
    public final Function3 bodyContent;
    public final ActionContentSpec actionContent;

    @Override
    public final Object invoke(final Object o, final Object o2, Object o3) {
        final Modifier modifier = (Modifier)o;
        final Composer c = (Composer)o2;
        // The third argument must be a boxed Integer; any other type fails this cast.
        int asInt = (int)o3;
        // When neither bit 0x2 nor bit 0x4 is set, the modifier's change state is unknown, so the
        // Composer is asked: 4 if it changed, 2 if not.
        if ((asInt & 0x6) == 0x0) {
            asInt |= (c.changed(modifier) ? 4 : 2);
        }
        // Example: an asInt of 0x12 (modifier unchanged, bit 0x10 set, bit 0 clear) gives 0x12 &
        // 0x13 == 0x12, so the first argument is false. An asInt of 0x14 gives 0x10, so it is
        // true. When shouldExecute returns false, skipToGroupEnd skips the group.
        if (c.shouldExecute((asInt & 0x13) != 0x12, asInt & 0x1)) {
            final RuntimeMarker marker = RuntimeDefaults.marker;
            final ContentState state = this.state;
            // Both changed() checks run in order and are joined with a non-short-circuit OR, so
            // the Composer receives both queries on every pass.
            final boolean changed = c.changed(state);
            final androidx.compose.foundation.layout.o0_2 paddingValues = this.paddingValues;
            final boolean invalid = changed | c.changed(paddingValues);
            Object remembered = c.rememberedValue();
            // rebuild the cached modifier lambda when inputs changed or nothing is cached yet
            if (invalid || remembered == ComposerCompanion.empty) {
                remembered = new PaddingModifierLambda(0, state, paddingValues);
                c.updateRememberedValue(remembered);
            }
            // The cached lambda, not a fresh one, is passed with the modifier into e_2.z. Its
            // result is the modifier handed to renderBlob.
            final Modifier z = androidx.compose.foundation.layout.e_2.z(modifier, (Function1)remembered);
            final long backgroundColor = this.backgroundColor;
            final long contentColor = this.contentColor;
            // The body receives every content slot plus state; the same state object also feeds
            // the padding lambda above.
            final androidx.compose.runtime.internal.ComposableLambda body = ComposableLambdas.rememberLambda(-1761194824, new ContentLambdaBody(this.flags, this.leadingContent, this.contentLambda, this.trailingContent, state, this.bottomContent, this.bodyContent, this.actionContent), c);
            EmptyBlob.renderBlob(z, null, backgroundColor, contentColor, 0.0f, body, c, 0x180000, 50);
        }
        else {
            // On this path nothing is rebuilt or remembered, and invoke still returns Unit.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    public ContentLambda(final ContentState state, final androidx.compose.foundation.layout.o0_2 paddingValues, final long backgroundColor, final long contentColor, final int flags, final Function2 leadingContent, final androidx.compose.runtime.internal.ComposableLambda contentLambda, final Function2 trailingContent, final Function2 bottomContent, final Function3 bodyContent, final ActionContentSpec actionContent) {
        super();
        this.state = state;
        this.paddingValues = paddingValues;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.flags = flags;
        this.leadingContent = leadingContent;
        this.contentLambda = contentLambda;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.bodyContent = bodyContent;
        this.actionContent = actionContent;
    }
}
