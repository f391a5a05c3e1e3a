/*
 * Wraps one Function1 with an integer kind so a single class can act as many different RxJava
 * consumers and boolean tests. Each call looks up kind in a switch and hands the incoming object
 * and the stored function to one fixed static helper. The kind is set once in the constructor and
 * never changes, so an instance routes to the same helper on every call. Instances share no state,
 * and calls need no particular order.
 */
package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements io.reactivex.functions.Consumer, xy.p_2 {
    /**
     * Selector read by both test and accept. The two switches map it differently, so a value
     * chosen for one method also fixes which helper the other method calls.
     */
    public final int kind;
    /**
     * Passed unchanged as the second argument to whichever helper the switch picks.
     */
    public final Function1 function;

    public ActionDispatcher(Function1 function, int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public boolean test(Object object) {
        // Only kind 4 leaves the switch and reaches SessionSyncMapper.testValue. Every other kind,
        // such as 0 or 7, hits default and returns IncodeWelcome.checkValue.
        switch (this.kind) {
            default: {
                return IncodeWelcome.checkValue(object, this.function);
            }
            case 4:
        }
        return SessionSyncMapper.testValue(object, this.function);
    }

    @Override
    public void accept(Object object) {
        // Cases 0 to 3 go to helpers in other classes, and 5 to 28 go to IncodeWelcome relay and
        // pass helpers. Kinds with no case of their own (4, 26, anything above 28 or below 0) land
        // on default and call passChange.
        switch (this.kind) {
            case 0: {
                IncodeWelcome$51.consumeValue(object, this.function);
                return;
            }
            case 1: {
                IncodeWelcome$51.consumeItem(object, this.function);
                return;
            }
            case 2: {
                IncodeWelcome$81.consumeValue(object, this.function);
                return;
            }
            case 3: {
                FaceAnalysisInput$4.consumeValue(object, this.function);
                return;
            }
            // Although default is written before most cases, it still matches only kinds that no
            // case names, because the order of labels in a switch does not change matching.
            default: {
                IncodeWelcome.passChange(object, this.function);
                return;
            }
            case 28: {
                IncodeWelcome.passState(object, this.function);
                return;
            }
            case 27: {
                IncodeWelcome.passOutput(object, this.function);
                return;
            }
            case 25: {
                IncodeWelcome.passResponse(object, this.function);
                return;
            }
            case 24: {
                IncodeWelcome.passPayload(object, this.function);
                return;
            }
            case 23: {
                IncodeWelcome.passData(object, this.function);
                return;
            }
            case 22: {
                IncodeWelcome.passElement(object, this.function);
                return;
            }
            case 21: {
                IncodeWelcome.passUpdate(object, this.function);
                return;
            }
            case 20: {
                IncodeWelcome.passResult(object, this.function);
                return;
            }
            case 19: {
                IncodeWelcome.passEvent(object, this.function);
                return;
            }
            case 18: {
                IncodeWelcome.passItem(object, this.function);
                return;
            }
            case 17: {
                IncodeWelcome.passValue(object, this.function);
                return;
            }
            case 16: {
                IncodeWelcome.relayChange(object, this.function);
                return;
            }
            case 15: {
                IncodeWelcome.relayState(object, this.function);
                return;
            }
            case 14: {
                IncodeWelcome.relayOutput(object, this.function);
                return;
            }
            case 13: {
                IncodeWelcome.relayResponse(object, this.function);
                return;
            }
            case 12: {
                IncodeWelcome.relayPayload(object, this.function);
                return;
            }
            case 11: {
                IncodeWelcome.relayData(object, this.function);
                return;
            }
            case 10: {
                IncodeWelcome.relayElement(object, this.function);
                return;
            }
            case 9: {
                IncodeWelcome.relayUpdate(object, this.function);
                return;
            }
            case 8: {
                IncodeWelcome.relayResult(object, this.function);
                return;
            }
            case 7: {
                IncodeWelcome.relayEvent(object, this.function);
                return;
            }
            case 6: {
                IncodeWelcome.relayItem(object, this.function);
                return;
            }
            // The empty case 5 breaks out of the switch, so relayValue below runs for kind 5 only;
            // every other branch returns inside the switch.
            case 5: 
        }
        IncodeWelcome.relayValue(object, this.function);
    }
}
