/*
 * Composable lambda that draws a clickable icon button. It builds a modifier from the stored style
 * and click handler, then passes iconButton a nested lambda, a TitleComposable of kind 0 with the
 * image, text and color. The same onClick reaches both the modifier and the button. When the
 * composer reports nothing has changed, the whole group is skipped.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import buttons.IconButtons;

import callback.Supplier2;

import defaultRepaymentFlow.ComposableSingletons;
import defaultRepaymentFlow.ComposeMarker;

import graphics.VectorImage;

import modifier.ModifierCompanion;

import serviceInterruptionReporterUseCase.ComposableLambdaFactory;

import style.ButtonStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final Supplier2 onClick;
    public final ButtonStyle2 style;
    public final VectorImage source;
    public final String text;
    public final long color;

    public ContentComposable(Supplier2 onClick, ButtonStyle2 buttonStyle, VectorImage source, String text, long color) {
        this.onClick = onClick;
        this.style = buttonStyle;
        this.source = source;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Content is emitted unless the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 2 while skipping jumps to the group end, while changed 0
        // always composes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposeMarker marker = ComposableSingletons.MARKER;
            ModifierCompanion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.i_2.l(companion, this.style, null, false, null, this.onClick, 28);
            // The nested TitleComposable is wrapped with the current composer, so the button hosts
            // an icon labelled with text and tinted with color.
            IconButtons.iconButton(this.onClick, modifier, false, null, null, null, ComposableLambdaFactory.composableLambda(729709209, new TitleComposable(this.source, this.text, this.color), composer), composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
