/*
 * Makes one of four composable calls again, each taking the two stored long colour values:
 * TalaToggleCard.iconSlot for kind 0, o0.f_2.b for kind 1, t6_2.a for kind 2, or r9.a_2.b for any
 * other kind. The Object slots target, resourceHolder and styleHolder change type with kind, and
 * invoke casts them per branch. Each call gets a fixed constant through l3.o_2.z, because no flag
 * word is stored.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.x1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.datepicker.t6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleCardIconContent implements Function2 {
    /** Selects which composable is recomposed; see the branches in {@link #invoke}. */
    public final int kind;
    /**
     * colorA and colorB reach every callee in that order. They come first for kinds 1 and 3 and
     * up, after the icon and style for kind 0, and after the modifier for kind 2.
     */
    public final long colorA;
    public final long colorB;
    public final Object target;
    public final Object resourceHolder;
    public final Object styleHolder;

    /**
     * General constructor: kind comes from i2, and the three objects must match the chosen branch.
     * Kind 1 needs an a2.b_2, an i00.a_2 and a Modifier. Any kind other than 0, 1 or 2 needs a
     * Modifier, a String and a k5.e1_2.
     */
    public ToggleCardIconContent(long j, long j2, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.colorA = j;
        this.colorB = j2;
        this.target = obj;
        this.resourceHolder = obj2;
        this.styleHolder = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.styleHolder;
        Object obj4 = this.resourceHolder;
        Object obj5 = this.target;
        // Kinds are tested 0, then 1, then 2, and any remaining value takes the r9.a_2.b branch.
        // The Integer second argument is only cast.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Modifier modifier = (Modifier) obj5;
                    String str = (String) obj4;
                    k5.e1_2 textStyle = (k5.e1_2) obj3;
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    r9.a_2.b(this.colorA, this.colorB, modifier, str, textStyle, composer4, l3.o_2.z(1));
                } else {
                    Modifier modifier2 = (Modifier) obj5;
                    x1_2 insets = (x1_2) obj4;
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) obj3;
                    Composer composer5 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    t6_2.a(modifier2, this.colorA, this.colorB, insets, content, composer5, l3.o_2.z(199735));
                }
            } else {
                a2.b_2 image = (a2.b_2) obj5;
                i00.a_2 function0 = (i00.a_2) obj4;
                Modifier modifier3 = (Modifier) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                o0.f_2.b(this.colorA, this.colorB, image, function0, modifier3, composer6, l3.o_2.z(1));
            }
        } else {
            TalaToggleCard talaToggleCard = (TalaToggleCard) obj5;
            TalaIconResource talaIconResource = (TalaIconResource) obj4;
            TalaToggleCardIconStyle talaToggleCardIconStyle = (TalaToggleCardIconStyle) obj3;
            Composer composer7 = (Composer) obj;
            ((Integer) obj2).getClass();
            TalaToggleCard talaToggleCard2 = TalaToggleCard.instance;
            talaToggleCard.iconSlot(talaIconResource, talaToggleCardIconStyle, this.colorA, this.colorB, composer7, l3.o_2.z(24577));
        }
        return unit;
    }

    /**
     * Kind 2 variant: resourceHolder keeps the x1_2 insets and styleHolder keeps the content
     * value.
     */
    public ToggleCardIconContent(Modifier modifier, long j, long j2, x1_2 insets, androidx.compose.runtime.internal.a_2 content, int i) {
        this.kind = 2;
        this.target = modifier;
        this.colorA = j;
        this.colorB = j2;
        this.resourceHolder = insets;
        this.styleHolder = content;
    }

    public ToggleCardIconContent(TalaToggleCard talaToggleCard, TalaIconResource talaIconResource, TalaToggleCardIconStyle talaToggleCardIconStyle, long j, long j2, int i) {
        this.kind = 0;
        this.target = talaToggleCard;
        this.resourceHolder = talaIconResource;
        this.styleHolder = talaToggleCardIconStyle;
        this.colorA = j;
        this.colorB = j2;
    }
}
