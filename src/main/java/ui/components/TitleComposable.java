/*
 * Composable lambda with two modes set by the constructor used. Kind 0 draws an icon from a
 * VectorImage and text, using a mirrored modifier and the stored color. Kind 1 renders a styled
 * content slot with a TextStyleHolder and color. The untyped payload and slot fields are cast back
 * according to kind, and each mode skips its group when the composer says nothing changed.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.conversation.rendering.TextStyleHolder;
import app.ui.datepicker.IconComposables;

import defaultRepaymentFlow.ComposableSingletons;
import defaultRepaymentFlow.ComposeMarker;

import graphics.VectorImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mirror.MirrorModifiers;

public final class TitleComposable implements Function2 {
    public final int kind;
    public final long color;
    /**
     * Holds a VectorImage for kind 0 or a TextStyleHolder for kind 1.
     */
    public final Object payload;
    /**
     * Holds the text String for kind 0 or the Function2 content for kind 1.
     */
    public final Object slot;

    public TitleComposable(long color, TextStyleHolder textStyle, Function2 styledContent) {
        this.kind = 1;
        this.color = color;
        this.payload = textStyle;
        this.slot = styledContent;
    }

    public TitleComposable(VectorImage image, String text, long color) {
        this.kind = 0;
        this.payload = image;
        this.slot = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object slotValue = this.slot;
        Object payloadValue = this.payload;
        switch (currentKind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Kind 0 composes unless the low two bits of changed equal 2 and the composer is
                // skipping; for example, changed 2 while skipping jumps to the group end.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeMarker marker = ComposableSingletons.MARKER;
                    IconComposables.icon((VectorImage) payloadValue, (String) slotValue, MirrorModifiers.mirror(Modifier.Companion), this.color, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind other than 0 lands here, not only 1.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // This branch defers the skip decision to shouldExecute, passing whether the low
                // bits differ from 2 and the lowest bit of changed; for example, changed 3 passes
                // true and 1.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeMarker marker = ComposableSingletons.MARKER;
                    TextStyleHolder textStyle = (TextStyleHolder) payloadValue;
                    Function2 styledContent = (Function2) slotValue;
                    // Passes 0 as flags instead of forwarding changedArg.
                    androidx.compose.material3.internal.l_2.b(this.color, textStyle, styledContent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
