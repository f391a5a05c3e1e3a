/*
 * Checked exception carrying only a message, plus a static helper that calls, through
 * ReflectiveMethods, a static method taking three longs and returning a char.
 */
package com.telrofen.recogkit;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;

import java.lang.reflect.Method;

public class RecogKitInvalidInputException extends Exception {
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public RecogKitInvalidInputException(String msg) {
        super(msg);
    }

    public static char invokeWithLongArgs(long first, long second, long third) {
        try {
            try {
                Object[] args = {Long.valueOf(first), Long.valueOf(second), Long.valueOf(third)};
                // A cached target is used when the lookup finds one; otherwise it is resolved from
                // the fixed arguments below, some derived from platform call results, and a
                // three-long parameter list.
                Object target = ReflectiveMethods.lookup(2118456495);
                if (target == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float complexValue = TypedValue.complexToFloat(0);
                    target = ReflectiveMethods.resolve(
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                            48 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                            (char) (63832 - Gravity.getAbsoluteGravity(0, 0)),
                            -420548485, false, "e",
                            new Class[]{long.class, long.class, long.class});
                }
                return ((Character) ((Method) target).invoke(null, args)).charValue();
            } catch (Throwable t) {
                // Reflective calls wrap the callee's exception, so rethrowing the cause surfaces
                // the original failure; a throwable without a cause is rethrown as is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
}
