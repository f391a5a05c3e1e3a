/*
 * Composable lambda with two modes chosen by which constructor built it. The untyped fields value
 * and block hold different types in each mode, and invoke casts them back according to kind. Both
 * modes ignore changedArg apart from an Integer cast. Both pass the stored changedFlags, with bit
 * 1 forced on, through updateChangedFlags before delegating.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.conversation.rendering.TextStyleHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import defaultRepaymentFlow.ComposeUtils;

public final class LabelComposable implements Function2 {
    /**
     * Set only by the constructors: 1 for the style-and-content form, 0 for the text-and-modifier
     * form.
     */
    public final int kind;
    public final long color;
    public final Object value;
    public final Object block;
    public final int changedFlags;

    public LabelComposable(long color, TextStyleHolder textStyleHolder, Function2 content, int changedFlags) {
        this.kind = 1;
        this.color = color;
        this.value = textStyleHolder;
        this.block = content;
        this.changedFlags = changedFlags;
    }

    public LabelComposable(String text, long color, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.value = text;
        this.block = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int currentKind = kind;
        Modifier modifier;
        String text;
        // Case 0 reads value as a String and block as a Modifier. Any kind other than 0 falls to
        // the default branch, which casts them as TextStyleHolder and Function2.
        switch (currentKind) {
            case 0:
                text = (String) value;
                modifier = (Modifier) block;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                io.sentry.config.a_2.c(
                        ComposeUtils.updateChangedFlags(changedFlags | 1), color, composer, modifier, text);
                return Unit.INSTANCE;
            case 1:
            default:
                TextStyleHolder textStyleHolder = (TextStyleHolder) value;
                Function2 content = (Function2) block;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                androidx.compose.material3.internal.l_2.b(color, textStyleHolder, content, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
