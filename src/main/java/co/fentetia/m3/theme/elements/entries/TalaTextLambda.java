/*
 * Renders a captured String in one of three ways, chosen by mode, when invoked as a Function2.
 * Mode 0 draws it as HelperLight text. Mode 1 draws it with value 3, and only when it is non-null.
 * Any other mode passes it to Logger2.log. Both modes 0 and 1 skip their group when shouldExecute
 * returns false.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;

import co.fentetia.m3.theme.elements.TalaText;
import co.fentetia.m3.theme.models.TalaTextColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableLambda;
import runtime.ComposableSingletons;
import runtime.ComposeUtils;

import app.dispatch4.Logger2;

public final class TalaTextLambda implements Function2 {

    // Selects which text composable is rendered
    public final int mode;

    public final String $errorMessage;

    /**
     * Always builds a mode 2 instance; the int parameter is ignored.
     */
    public TalaTextLambda(String str, int unused) {
        mode = 2;
        $errorMessage = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch makes the same call, so the result is always the Unit returned by the typed
        // invoke.
        switch(mode) {
            case 0:
                return invoke((Composer)obj, ((Integer)obj2).intValue());
            case 1:
                return invoke((Composer)obj, ((Integer)obj2).intValue());
            default:
                return invoke((Composer)obj, ((Integer)obj2).intValue());
        }
    }

    public final Unit invoke(Composer composer, int num) {
        switch(mode) {
            case 0: {
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    ComposableLambda lambda = ComposableSingletons.lambda;
                    TalaTextColor color = TalaTextColor.HelperLight;
                    // The message is passed without a null check here, unlike in mode 1.
                    TalaText.INSTANCE.Text($errorMessage, null, color, null, 0, 0, false, 0, 0, null, composer, 384, 6, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    ComposableLambda lambda = ComposableSingletons.lambda;
                    String msg = $errorMessage;
                    // A null message still opens and closes an empty replace group, keyed one
                    // below the non-null branch, so the two cases keep distinct groups.
                    if (msg == null) {
                        composer.startReplaceGroup(1622644142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1622644143);
                        TalaText.INSTANCE.Text(msg, null, null, null, 3, 0, false, 0, 0, null, composer, 0, 6, 1006);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // This branch runs without a shouldExecute check and ignores num.
                Logger2.log($errorMessage, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The byte parameter only gives this constructor a different signature from the (String, int)
     * one, so here the int is used as the mode.
     */
    public TalaTextLambda(String str, int mode, byte unused) {
        this.mode = mode;
        $errorMessage = str;
    }
}
