/*
 * Adapts a wrapped no-argument function to Function0; invoke runs or forwards it once and returns
 * a value picked by type: the function's own result cast to AppInitializerAtlas, Unit,
 * Boolean.TRUE, a float held between 0 and 1, or what d_2.l or d1_2.a returns.
 */
package co.fentetia.global;

import app.core2.d1_2;

import co.fentetia.atlas.appinitialization.AppInitializerAtlas;

import kotlin.jvm.functions.Function0;

import app.util2.d_2;

import kotlin.Unit;

/**
 * Wraps a function; the type selects what is done with its result.
 */
public final class InitializerFunction implements Function0 {

    public final int type;

    public final Function0 function;

    public InitializerFunction(Function0 clazz, int type) {
        this.type = type;
        this.function = clazz;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        float max = 1.0F;
        // Starts at 0 so that a negative result in types 6 and 7 falls through to 0.
        float clamped = 0.0F;
        Unit unit = Unit.INSTANCE;
        Function0 function = this.function;
        switch (type) {
            case 0:
                {
                    // A result that is neither null nor an AppInitializerAtlas fails here with
                    // ClassCastException.
                    return (AppInitializerAtlas) function.invoke();
                }
            case 1:
                // Only type 1 skips a null function; the other cases that invoke it throw
                // NullPointerException on null.
                if (function != null) {
                    function.invoke();
                }
                return unit;
            case 2:
                {
                    function.invoke();
                    return unit;
                }
            case 3:
                {
                    function.invoke();
                    return unit;
                }
            case 4:
                {
                    function.invoke();
                    return Boolean.TRUE;
                }
            case 5:
                {
                    function.invoke();
                    return Boolean.TRUE;
                }
            case 6:
                {
                    // Clamps the result to the range [0, 1].
                    float floatValue = ((Number) function.invoke()).floatValue();
                    // Worked values: -0.3 gives 0, 0.4 gives 0.4, 1.7 gives 1; NaN passes both
                    // tests and comes back as NaN.
                    if (!(floatValue < 0.0F)) {
                        clamped = floatValue;
                    }
                    return !(clamped > 1.0F) ? clamped : max;
                }
            case 7:
                {
                    float floatValue = ((Number) function.invoke()).floatValue();
                    if (!(floatValue < 0.0F)) {
                        clamped = floatValue;
                    }
                    return !(clamped > 1.0F) ? clamped : max;
                }
            case 8:
                return d_2.l(function.invoke(),
                        "Early returning because the Braze instance isn't fully initialized. Always use Braze.getInstance(context) to get the latest Braze instance. Please report to Braze if the issue continues. > ");
            case 9:
                // Here the function is passed on as it is, without this class invoking it.
                return d1_2.a(function);
            // Any type outside 0 to 9 lands here and, like types 2 and 3, runs the function and
            // returns Unit.
            default:
                {
                    function.invoke();
                    return unit;
                }
        }
    }
}
