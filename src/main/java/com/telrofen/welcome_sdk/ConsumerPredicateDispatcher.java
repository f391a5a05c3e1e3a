/*
 * Combines an RxJava consumer and a boolean test over one stored Function1, routing each call by
 * kind to ModuleProcessor, ActionAdapter or GeoPoint helpers.
 */
package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function1;

public final class ConsumerPredicateDispatcher implements io.reactivex.functions.Consumer, xy.p_2 {
    public final int kind;
    public final Function1 function;

    public ConsumerPredicateDispatcher(Function1 function, int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public boolean test(Object object) {
        // Kind 4 falls out of the switch to GeoPoint.testValue; every other kind returns
        // ModuleProcessor.testValue.
        switch (this.kind) {
            default: {
                return ModuleProcessor.testValue(object, this.function);
            }
            case 4: 
        }
        return GeoPoint.testValue(object, this.function);
    }

    @Override
    public void accept(Object object) {
        // Kinds 0 to 3 reach ActionAdapter helpers, with 0 using the empty case that falls to
        // acceptValue. Kind 5 calls ModuleProcessor.consumeValue, and every other kind, 4
        // included, takes default and calls consumeItem.
        switch (this.kind) {
            case 5: {
                ModuleProcessor.consumeValue(object, this.function);
                return;
            }
            default: {
                ModuleProcessor.consumeItem(object, this.function);
                return;
            }
            case 3: {
                ActionAdapter.acceptResult(object, this.function);
                return;
            }
            case 2: {
                ActionAdapter.acceptEvent(object, this.function);
                return;
            }
            case 1: {
                ActionAdapter.acceptItem(object, this.function);
                return;
            }
            case 0: 
        }
        ActionAdapter.acceptValue(object, this.function);
    }
}
