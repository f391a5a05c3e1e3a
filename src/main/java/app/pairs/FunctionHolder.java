/*
 * Unpacks an app.util3 TaggedHolder, casting its value to Function1 and its extra to
 * TalaButtonLambda, at construction.
 */
package app.pairs;

import kotlin.jvm.functions.Function1;

import app.util3.TaggedHolder;

public final class FunctionHolder {
    public final Function1 function;
    public final TalaButtonLambda target;

    public FunctionHolder(TaggedHolder taggedHolder) {
        function = (Function1) taggedHolder.value;
        target = (TalaButtonLambda) taggedHolder.extra;
    }
}
