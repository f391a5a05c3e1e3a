/*
 * Composes a text cell from a TextCellView when Compose invokes it with a Composer and change
 * flags. It remembers a boolean state and three callbacks across recompositions, each in its own
 * replace group so the composer finds it in the same slot next time. It then passes them, with
 * values read from the cell, to a_2.a.
 */
package app.lambda3;

import androidx.compose.runtime.Composer;

import callbacks.IndexedCallback;

import co.fentetia.m3.theme.elements.entries.FieldStateSetter;

import defaultRepaymentFlow.BooleanStateHolder;
import defaultRepaymentFlow.ComposableLambda;
import defaultRepaymentFlow.ComposableSingletons;
import defaultRepaymentFlow.ComposerCompanion;
import defaultRepaymentFlow.ComposerEmptyMarker;

import defaults.DefaultStateSupplier;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import surveyInteractor.WifiInfo2;

import zendesk.ui.android.conversation.textcell.TextCellView;

public final class TextCellComposable implements Function2 {
    public final TextCellView cell;

    public TextCellComposable(TextCellView textCellView) {
        this.cell = textCellView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose packs change information into the flags. When the low two bits equal 2 and the
        // composer allows skipping, the previous output is reused and the body is skipped to the
        // end of its group.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda defaultLambda = ComposableSingletons.DEFAULT_LAMBDA;
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            ComposerEmptyMarker empty = ComposerCompanion.EMPTY;
            // On the first composition rememberedValue returns the EMPTY marker, so the supplier
            // is created and stored then. Later passes reuse the stored instance.
            if (rememberedValue == empty) {
                rememberedValue = new DefaultStateSupplier(18);
                composer.updateRememberedValue(rememberedValue);
            }
            Supplier2 initialValue = (Supplier2) rememberedValue;
            composer.endReplaceGroup();
            BooleanStateHolder booleanStateHolder = (BooleanStateHolder) WifiInfo2.rememberState(inputs, initialValue, composer, 48);
            TextCellView textCellView = this.cell;
            String textMessage = TextCellView.d(textCellView);
            String authorName = TextCellView.f(textCellView);
            // A null author becomes an empty string, so a_2.a never receives null for that
            // argument from this call.
            if (authorName == null) {
                authorName = "";
            }
            long received = TextCellView.e(textCellView);
            long linkColor = TextCellView.e(textCellView);
            boolean isOwnMessage = TextCellView.a(textCellView);
            boolean booleanValue = ((Boolean) booleanStateHolder.getValue()).booleanValue();
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(booleanStateHolder);
            Object rememberedSetter = composer.rememberedValue();
            // The setter wraps the state holder. It is rebuilt when composer.changed reports a
            // different holder, as well as on the first composition; otherwise it would keep a
            // reference to an old holder.
            if (changed || rememberedSetter == empty) {
                rememberedSetter = new FieldStateSetter(booleanStateHolder, 4);
                composer.updateRememberedValue(rememberedSetter);
            }
            Function1 function1 = (Function1) rememberedSetter;
            composer.endReplaceGroup();
            Integer maxWidth = TextCellView.c(textCellView);
            Integer minWidth = TextCellView.b(textCellView);
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(textCellView);
            Object rememberedLongClick = composer.rememberedValue();
            // This callback and the style supplier below both capture the cell. They are rebuilt
            // when changedInstance reports a different TextCellView instance, compared by
            // identity.
            if (changedInstance || rememberedLongClick == empty) {
                rememberedLongClick = new TextCellFunction(0, textCellView);
                composer.updateRememberedValue(rememberedLongClick);
            }
            Function1 onLongClick = (Function1) rememberedLongClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedInstanceForStyle = composer.changedInstance(textCellView);
            Object rememberedStyle = composer.rememberedValue();
            if (changedInstanceForStyle || rememberedStyle == empty) {
                rememberedStyle = new IndexedCallback(27, textCellView);
                composer.updateRememberedValue(rememberedStyle);
            }
            Supplier2 style = (Supplier2) rememberedStyle;
            composer.endReplaceGroup();
            // The null, false and 0 arguments are fixed here, and the final 0 is the changed-flags
            // argument. TextCellRenderer calls a_2.a with the same parameter order.
            zendesk.ui.android.conversation.textcell.a_2.a(textMessage, authorName, received, linkColor, isOwnMessage, booleanValue, function1, null, maxWidth, minWidth, null, false, 0, 0, onLongClick, style, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
