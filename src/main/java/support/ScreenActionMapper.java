/*
 * Function1 that passes the stored OnScreenActionResult and its argument to zv_2: kind 0 calls a,
 * kind 1 calls b and any other kind calls c.
 */
package support;

import com.uxcam.internals.zv_2;
import com.uxcam.screenaction.OnScreenActionResult;
import com.uxcam.screenaction.models.ScreenAction;

import kotlin.jvm.functions.Function1;

public final class ScreenActionMapper implements Function1 {

    public final int kind;

    public final OnScreenActionResult result;

    public ScreenActionMapper(OnScreenActionResult screenActionResult, int kind) {
        this.kind = kind;
        this.result = screenActionResult;
    }

    @Override
    public final Object invoke(Object screenAction) {
        switch (this.kind) {
            case 0:
                // The argument must be a ScreenAction, or the cast throws ClassCastException.
                return zv_2.a(this.result, (ScreenAction) screenAction);
            case 1:
                return zv_2.b(this.result, (ScreenAction) screenAction);
            default:
                return zv_2.c(this.result, (ScreenAction) screenAction);
        }
    }
}
