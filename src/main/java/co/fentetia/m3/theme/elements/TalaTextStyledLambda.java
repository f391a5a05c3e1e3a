/*
 * Replays one TalaText.StyledText call with the text, modifier, colour, style, weight, overflow,
 * wrap, line limits, size and layout callback captured at construction, plus three Compose flag
 * words.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TalaTextColor;

import textfield.TextSizeHolder;

import brush.TalaTextStyleHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposeUtils;

public final class TalaTextStyledLambda implements Function2 {
    public final TalaText talaText;

    public final String text;

    public final Modifier modifier;

    public final TalaTextColor color;

    public final TalaTextStyleHolder textStyle;

    public final int fontWeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final TextSizeHolder textSize;

    public final Function1 onTextLayout;

    /**
     * First changed word; it gets bit 0 set at replay.
     */
    public final int changedFlags;

    /**
     * Second changed word; it runs through updateChangedFlags at replay with no bit added.
     */
    public final int changedFlagsHigh;

    /**
     * Handed to StyledText unchanged.
     */
    public final int defaultFlags;

    public TalaTextStyledLambda(TalaText talaText, String str, Modifier modifier, TalaTextColor talaTextColor, TalaTextStyleHolder talaTextStyleHolder, int i, int i2, boolean z, int i3, int i4, TextSizeHolder textSizeHolder, Function1 function1, int i5, int i6, int i7) {
        this.talaText = talaText;
        this.text = str;
        this.modifier = modifier;
        this.color = talaTextColor;
        this.textStyle = talaTextStyleHolder;
        this.fontWeight = i;
        this.overflow = i2;
        this.softWrap = z;
        this.maxLines = i3;
        this.minLines = i4;
        this.textSize = textSizeHolder;
        this.onTextLayout = function1;
        this.changedFlags = i5;
        this.changedFlagsHigh = i6;
        this.defaultFlags = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // e.g. changedFlags 0x10 becomes 0x11 here while changedFlagsHigh stays as given; a null
        // Integer argument throws on the cast line above.
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int z2 = ComposeUtils.updateChangedFlags(this.changedFlagsHigh);
        // The Composer comes after onTextLayout, followed by the two adjusted words and
        // defaultFlags.
        this.talaText.StyledText(this.text, this.modifier, this.color, this.textStyle, this.fontWeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.textSize, this.onTextLayout, composer, z, z2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
