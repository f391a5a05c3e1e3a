/*
 * A composable content body that draws text through MaterialTextField.Text using the captured
 * colour, size, style, weight and layout settings, with the body style of the current TalaTheme
 * typography as the base text style.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.TalaTheme;
import co.fentetia.m3.theme.models.TalaTextColor;

import app.conversation.rendering.TextStyleHolder;
import textfield.TextSizeHolder;
import app.ui.datepicker.MaterialTextField;

import brush.FontWeightHolder;
import brush.TalaTextStyleHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposerConstants;
import composeruntime.TraceMarker;

public final class TalaTextLambda implements Function2 {
    public final TalaTextColor color;
    public final String text;
    public final Modifier modifier;
    public final TextSizeHolder textSize;
    public final TalaTextStyleHolder textStyle;
    /**
     * Kept as a plain int and wrapped in a new FontWeightHolder on each run of the body.
     */
    public final int fontWeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;

    public TalaTextLambda(TalaTextColor talaTextColor, String str, Modifier modifier, TextSizeHolder textSizeHolder, TalaTextStyleHolder talaTextStyleHolder, int i, int i2, boolean z, int i3, int i4, Function1 function1) {
        this.color = talaTextColor;
        this.text = str;
        this.modifier = modifier;
        this.textSize = textSizeHolder;
        this.textStyle = talaTextStyleHolder;
        this.fontWeight = i;
        this.overflow = i2;
        this.softWrap = z;
        this.maxLines = i3;
        this.minLines = i4;
        this.onTextLayout = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Runs the body unless Compose may skip it: changed bits whose low two bits are 2 with bit
        // 0 clear, e.g. 2, allow skipping, while 0, 1 or 3 make it draw.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TraceMarker traceMarker = ComposerConstants.traceMarker;
            long color_0d7_KjU = this.color.getColor_0d7_KjU();
            // The typography is looked up through the composer on every run rather than captured
            // at construction.
            TextStyleHolder textStyleHolder = TalaTheme.getTypography(composer).bodyStyle;
            FontWeightHolder fontWeightHolder = new FontWeightHolder(this.fontWeight);
            // The fixed zeros and nulls fill the Text parameters this lambda doesn't set, and the
            // trailing constants are passed as is.
            MaterialTextField.Text(this.text, this.modifier, color_0d7_KjU, this.textSize, 0L, null, null, 0L, this.textStyle, fontWeightHolder, 0L, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, textStyleHolder, composer, 0, 0, 2544);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
