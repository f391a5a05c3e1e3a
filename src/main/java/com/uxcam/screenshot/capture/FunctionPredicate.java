/*
 * Adapts a Kotlin Function1 to a Java Predicate by delegating each test to
 * BitmapPool.matchesPredicate with the wrapped function.
 */
package com.uxcam.screenshot.capture;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
        function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        return BitmapPool.matchesPredicate(obj, function);
    }
}
