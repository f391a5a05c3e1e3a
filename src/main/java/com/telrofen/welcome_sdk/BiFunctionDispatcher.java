/*
 * Adapts a two-argument Function2 to a two-input apply. Kind 0 goes to
 * FaceAnalysisInput$4.combineValues and any other kind to IncodeWelcome.combineWith; both receive
 * the stored function and then the two inputs in order.
 */
package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function2;

public final class BiFunctionDispatcher implements xy.c_2 {
    public final int kind;
    public final Function2 function;

    public BiFunctionDispatcher(Function2 function, int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            default: {
                return IncodeWelcome.combineWith(this.function, first, second);
            }
            case 0: 
        }
        return FaceAnalysisInput$4.combineValues(this.function, first, second);
    }
}
