/*
 * Makes a text composable call again when invoked with a Composer. Cases 0 to 5 draw a String
 * through f3.ka_2.c with one of the TalaTheme typography styles, and any other classId forwards to
 * TalaText.PrimaryAnnotatedText. The first constructor fixes classId at 6, putting the TalaText in
 * text and the k5.i_2 value in style. The second constructor lets the caller choose classId and
 * puts a String in text and a v5.z_2 in style. Only cases 0 to 5 run the skip check themselves;
 * the default branch hands everything to the annotated-text call.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.TalaTheme;
import co.fentetia.m3.theme.models.TalaTextColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TalaTextLambda2 implements Function2 {
    public final Object text;
    public final Modifier modifier;
    public final Object style;
    /**
     * Cases 0 to 5 wrap this in a new v5.x_2 on each draw, while the default branch passes it as a
     * plain int.
     */
    public final int textSize;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final Function1 onTextLayout;
    // Cases 0-5 pick the typography style, 6 forwards to the annotated text.
    public final int classId;
    public final TalaTextColor color;

    /**
     * The last parameter is not stored, and the default branch passes l3.o_2.z(1) in its place.
     */
    public TalaTextLambda2(TalaText talaText, k5.i_2 textValue, Modifier modifier, TalaTextColor talaTextColor, int textSize, int minLines, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, int unusedFlags) {
        this.classId = 6;
        this.text = talaText;
        this.style = textValue;
        this.modifier = modifier;
        this.color = talaTextColor;
        this.textSize = textSize;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
    }

    /**
     * The caller's classId must be 0 to 5 for the String and v5.z_2 casts to hold. A value of 6 or
     * more sends the String to the TalaText cast and fails.
     */
    public TalaTextLambda2(TalaTextColor talaTextColor, String str, Modifier modifier, v5.z_2 style, int textSize, int minLines, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, int classId) {
        this.classId = classId;
        this.color = talaTextColor;
        this.text = str;
        this.modifier = modifier;
        this.style = style;
        this.textSize = textSize;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        String str;
        int changed;
        // execute starts false and becomes true unless the low two bits of changed equal 2. For
        // example, changed 2 or 6 leaves it false, while 0, 1 and 3 make it true.
        boolean execute = false;
        int textSize = this.textSize;
        TalaTextColor talaTextColor = this.color;
        Unit unit = Unit.INSTANCE;
        Object style = this.style;
        Object text = this.text;
        switch (this.classId) {
            case 0:
                composer = (Composer) composerArg;
                str = (String) text;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2) {
                    execute = true;
                }
                // shouldExecute receives execute and bit 0 of changed. When it returns false,
                // skipToGroupEnd skips the group instead of drawing the text.
                if (composer.shouldExecute(execute, changed & 1)) {
                    l3.f1_2 ignored = l3.q_2.a;
                    // The color comes from the TalaTextColor, the size is wrapped in a new v5.x_2,
                    // and the style slot before the composer takes style1 from the current
                    // TalaTheme typography. Cases 1 to 5 differ only in that typography member.
                    f3.ka_2.c(str, this.modifier, talaTextColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, (v5.z_2) style, new v5.x_2(textSize), 0L, this.minLines, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, TalaTheme.getTypography(composer).style1, composer, 0, 0, 2552);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                composer = (Composer) composerArg;
                str = (String) text;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2) {
                    execute = true;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    l3.f1_2 ignored = l3.q_2.a;
                    f3.ka_2.c(str, this.modifier, talaTextColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, (v5.z_2) style, new v5.x_2(textSize), 0L, this.minLines, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, TalaTheme.getTypography(composer).style2, composer, 0, 0, 2552);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 2:
                composer = (Composer) composerArg;
                str = (String) text;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2) {
                    execute = true;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    l3.f1_2 ignored = l3.q_2.a;
                    f3.ka_2.c(str, this.modifier, talaTextColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, (v5.z_2) style, new v5.x_2(textSize), 0L, this.minLines, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, TalaTheme.getTypography(composer).style3, composer, 0, 0, 2552);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 3:
                composer = (Composer) composerArg;
                str = (String) text;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2) {
                    execute = true;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    l3.f1_2 ignored = l3.q_2.a;
                    // Case 3 reads style5 and case 4 reads style4, so from here the case number
                    // and the style number no longer match.
                    f3.ka_2.c(str, this.modifier, talaTextColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, (v5.z_2) style, new v5.x_2(textSize), 0L, this.minLines, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, TalaTheme.getTypography(composer).style5, composer, 0, 0, 2552);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 4:
                composer = (Composer) composerArg;
                str = (String) text;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2) {
                    execute = true;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    l3.f1_2 ignored = l3.q_2.a;
                    f3.ka_2.c(str, this.modifier, talaTextColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, (v5.z_2) style, new v5.x_2(textSize), 0L, this.minLines, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, TalaTheme.getTypography(composer).style4, composer, 0, 0, 2552);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 5:
                composer = (Composer) composerArg;
                str = (String) text;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2) {
                    execute = true;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    l3.f1_2 ignored = l3.q_2.a;
                    f3.ka_2.c(str, this.modifier, talaTextColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, (v5.z_2) style, new v5.x_2(textSize), 0L, this.minLines, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, TalaTheme.getTypography(composer).style6, composer, 0, 0, 2552);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            default:
                ((Number) changedArg).intValue();
                ((TalaText) text).PrimaryAnnotatedText((k5.i_2) style, this.modifier, talaTextColor, textSize, this.minLines, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, (Composer) composerArg, l3.o_2.z(1));
                return unit;
        }
        return unit;
    }
}
