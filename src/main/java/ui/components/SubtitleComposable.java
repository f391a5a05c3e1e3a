/*
 * Composable lambda that draws a clickable icon button whose content is a SpacerBoxLambda holding
 * the stored text and color. A modifier is built from the stored style and click handler, and the
 * same onClick is also passed to iconButton. When the composer reports nothing has changed, the
 * group is skipped.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.tooltip.SpacerBoxLambda;

import buttons.IconButtons;

import callback.Supplier2;

import defaultRepaymentFlow.ComposableSingletons;
import defaultRepaymentFlow.ComposeMarker;

import modifier.ModifierCompanion;

import serviceInterruptionReporterUseCase.ComposableLambdaFactory;

import style.ButtonStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleComposable implements Function2 {
    public final Supplier2 onClick;
    public final ButtonStyle2 style;
    public final String text;
    public final long color;

    public SubtitleComposable(Supplier2 onClick, ButtonStyle2 buttonStyle, String text, long color) {
        this.onClick = onClick;
        this.style = buttonStyle;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Composes unless the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 2 while skipping calls skipToGroupEnd, and changed 1 composes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposeMarker marker = ComposableSingletons.MARKER;
            ModifierCompanion companion = Modifier.Companion;
            // The text and color go only to the nested SpacerBoxLambda; the button itself gets the
            // click handler and the styled modifier.
            IconButtons.iconButton(this.onClick, androidx.compose.foundation.i_2.l(companion, this.style, null, false, null, this.onClick, 28), false, null, null, null, ComposableLambdaFactory.composableLambda(-795008896, new SpacerBoxLambda(this.text, this.color), composer), composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
