/*
 * Makes one of two TalaText annotated-string calls again with the same stored arguments:
 * TalaTextAnnotatedString when kind is 0 and TalaTextTitleAnnotatedString otherwise. Because kind
 * is a constructor parameter, a single holder class serves both variants.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TalaTextColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TalaTextContent implements Function2 {
    /** Selects the text composable: 0 for the plain variant, anything else for the title variant. */
    public final int kind;
    public final TalaText text;
    public final k5.i_2 state;
    public final Modifier modifier;
    public final TalaTextColor color;
    public final int maxLines;
    public final int minLines;
    public final boolean enabled;
    public final int insetFlags;
    public final int imeAction;
    public final Function1 onValueChange;
    public final int changed;
    public final int changedExtra;

    /**
     * kind comes from the final parameter i7, while i5 and i6 become changed and changedExtra.
     */
    public TalaTextContent(TalaText talaText, k5.i_2 state, Modifier modifier, TalaTextColor talaTextColor, int i, int i2, boolean z, int i3, int i4, Function1 function1, int i5, int i6, int i7) {
        this.kind = i7;
        this.text = talaText;
        this.state = state;
        this.modifier = modifier;
        this.color = talaTextColor;
        this.maxLines = i;
        this.minLines = i2;
        this.enabled = z;
        this.insetFlags = i3;
        this.imeAction = i4;
        this.onValueChange = function1;
        this.changed = i5;
        this.changedExtra = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both branches cast in the same way, set bit 0 of changed before l3.o_2.z (16 becomes 17)
        // and pass changedExtra unchanged. Only the target method differs, so any change to the
        // argument list must be made in both branches.
        if (i != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            int updateChangedFlags = l3.o_2.z(this.changed | 1);
            int i3 = this.changedExtra;
            this.text.TalaTextTitleAnnotatedString(this.state, this.modifier, this.color, this.maxLines, this.minLines, this.enabled, this.insetFlags, this.imeAction, this.onValueChange, composer, updateChangedFlags, i3);
        } else {
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            int updateChangedFlags2 = l3.o_2.z(this.changed | 1);
            int i4 = this.changedExtra;
            this.text.TalaTextAnnotatedString(this.state, this.modifier, this.color, this.maxLines, this.minLines, this.enabled, this.insetFlags, this.imeAction, this.onValueChange, composer2, updateChangedFlags2, i4);
        }
        return Unit.INSTANCE;
    }
}
