/*
 * Keeps the arguments of the static TalaCircledNumberKt.TalaCircledNumber and calls it again, with
 * no receiver object, whenever invoke runs with a Composer.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TalaTextColor;

import i4.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaCircledNumberContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final long tint;
    public final TalaTextColor textColor;
    public final v1_2 textStyle;
    public final b4.g_2 shape;
    public final int changed;
    public final int extraFlags;

    public TalaCircledNumberContent(String str, Modifier modifier, float f, long j, TalaTextColor talaTextColor, v1_2 textStyle, b4.g_2 shape, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.size = f;
        this.tint = j;
        this.textColor = talaTextColor;
        this.textStyle = textStyle;
        this.shape = shape;
        this.changed = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before l3.o_2.z, so 4 becomes 5, while extraFlags passes as
        // stored. size and tint are handed over as the float and long they were built with.
        int updateChangedFlags = l3.o_2.z(this.changed | 1);
        TalaCircledNumberKt.TalaCircledNumber(this.text, this.modifier, this.size, this.tint, this.textColor, this.textStyle, this.shape, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
