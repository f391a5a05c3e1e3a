/*
 * A composable content body that draws annotated text through MaterialTextField.AnnotatedText,
 * with $control_flags choosing the base style from the current TalaTheme typography: 0 uses
 * titleStyle, 1 labelStyle and any other value headlineStyle. The three branches are otherwise the
 * same: each runs the skip check, then passes the captured colour, ValueState, modifier, ints,
 * wrap flag and layout callback.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.TalaTheme;
import co.fentetia.m3.theme.models.TalaTextColor;

import app.conversation.rendering.TextStyleHolder;
import app.conversation.rendering.ValueState;
import app.ui.datepicker.MaterialTextField;

import brush.FontWeightHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposerConstants;
import composeruntime.TraceMarker;

public final class TextStyleLambda implements Function2 {
    /**
     * Only 0 and 1 have their own branch; every other value falls to the headline branch.
     */
    public final int $control_flags;
    public final TalaTextColor color;
    public final ValueState typography;
    public final Modifier modifier;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    public final int minLines;
    public final int flags;
    public final Function1 onTextLayout;

    /**
     * The last argument, i, selects the branch, while flags is one of the ints handed on to
     * AnnotatedText.
     */
    public TextStyleLambda(TalaTextColor talaTextColor, ValueState typography, Modifier modifier, int maxLines, int overflow, boolean softWrap, int minLines, int flags, Function1 function1, int i) {
        this.$control_flags = i;
        this.color = talaTextColor;
        this.typography = typography;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.flags = flags;
        this.onTextLayout = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$control_flags;
        Unit unit = Unit.INSTANCE;
        TalaTextColor talaTextColor = this.color;
        // z stays false, so each skip test reduces to (intValue & 3) != 2.
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // e.g. intValue 2 gives (2 & 3) == 2 with force bit 0, so the composer may skip to
                // the group end; intValue 1 gives 1 != 2 and the text is drawn.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    TraceMarker traceMarker = ComposerConstants.traceMarker;
                    long color_0d7_KjU = talaTextColor.getColor_0d7_KjU();
                    TextStyleHolder textStyleHolder = TalaTheme.getTypography(composer).titleStyle;
                    // The int stored as maxLines is what gets wrapped in the FontWeightHolder;
                    // minLines and flags fill later int slots of AnnotatedText.
                    FontWeightHolder fontWeightHolder = new FontWeightHolder(this.maxLines);
                    // The zeros and nulls leave AnnotatedText's other parameters at those values,
                    // and the trailing constants are passed as is.
                    MaterialTextField.AnnotatedText(this.typography, this.modifier, color_0d7_KjU, 0L, 0L, null, fontWeightHolder, 0L, this.overflow, this.softWrap, this.minLines, this.flags, null, this.onTextLayout, textStyleHolder, composer, 0, 0, 68088);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    TraceMarker traceMarker2 = ComposerConstants.traceMarker;
                    long color_0d7_KjU2 = talaTextColor.getColor_0d7_KjU();
                    // Same call as branch 0 but with labelStyle as the base.
                    TextStyleHolder textStyleHolder2 = TalaTheme.getTypography(composer2).labelStyle;
                    FontWeightHolder fontWeightHolder2 = new FontWeightHolder(this.maxLines);
                    MaterialTextField.AnnotatedText(this.typography, this.modifier, color_0d7_KjU2, 0L, 0L, null, fontWeightHolder2, 0L, this.overflow, this.softWrap, this.minLines, this.flags, null, this.onTextLayout, textStyleHolder2, composer2, 0, 0, 68088);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2 ? true : z, intValue3 & 1)) {
                    TraceMarker traceMarker3 = ComposerConstants.traceMarker;
                    long color_0d7_KjU3 = talaTextColor.getColor_0d7_KjU();
                    // Reached for any $control_flags other than 0 or 1, e.g. 2 or -1.
                    TextStyleHolder textStyleHolder3 = TalaTheme.getTypography(composer3).headlineStyle;
                    FontWeightHolder fontWeightHolder3 = new FontWeightHolder(this.maxLines);
                    MaterialTextField.AnnotatedText(this.typography, this.modifier, color_0d7_KjU3, 0L, 0L, null, fontWeightHolder3, 0L, this.overflow, this.softWrap, this.minLines, this.flags, null, this.onTextLayout, textStyleHolder3, composer3, 0, 0, 68088);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks to here, so invoke returns Unit whether it drew or skipped.
        return unit;
    }
}
