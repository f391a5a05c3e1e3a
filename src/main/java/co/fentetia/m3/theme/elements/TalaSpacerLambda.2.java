/*
 * Calls one of four spacer methods on a captured TalaSpacer when invoked with a Composer. classId
 * is chosen by the caller: 0 gives small, 1 extra large, 2 extra small, and any other value
 * medium.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaSpacerLambda implements Function2 {
    // Selects which spacer composable this lambda forwards to.
    public final int classId;
    public final TalaSpacer spacer;
    public final Modifier modifier;

    /**
     * The changedFlags parameter is not kept. Each branch passes a fixed literal through l3.o_2.z
     * instead.
     */
    public TalaSpacerLambda(TalaSpacer talaSpacer, Modifier modifier, int changedFlags, int classId) {
        this.classId = classId;
        this.spacer = talaSpacer;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                spacer.SmallSpacer(this.modifier, composer, l3.o_2.z(1));
                return Unit.INSTANCE;
            case 1:
                spacer.XLargeSpacer(this.modifier, composer, l3.o_2.z(1));
                return Unit.INSTANCE;
            case 2:
                spacer.ExtraSmallSpacer(this.modifier, composer, l3.o_2.z(1));
                return Unit.INSTANCE;
            default:
                // The medium branch passes a different fixed literal from the other three
                // branches.
                spacer.MediumSpacer(this.modifier, composer, l3.o_2.z(49));
                return Unit.INSTANCE;
        }
    }
}
