/*
 * Routes each emitted object, with a stored Function1, to one of thirty static IncodeWelcome
 * helpers chosen by kind, so one Consumer class serves many subscriptions. The helpers form
 * forward, deliver and send groups. Kind is fixed at construction, so an instance calls the same
 * helper for every element.
 */
package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function1;

public final class FlowConsumer implements io.reactivex.functions.Consumer {
    /**
     * Cases cover 0 to 28 without gaps, so default is reached only for negative kinds or kinds
     * above 28.
     */
    public final int kind;
    public final Function1 function;

    public FlowConsumer(Function1 function, int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 11 call forward helpers, 12 to 23 deliver helpers and 24 to 28 send helpers.
        // Each group runs in the order Value, Item, Event, Result, Update, Element, Data, Payload,
        // Response, Output, State, Change; for example, kind 14 is the third deliver entry,
        // deliverEvent.
        switch (this.kind) {
            // Default continues the send sequence with sendElement, so it behaves like a kind 29
            // and also catches any other value outside 0 to 28.
            default: {
                IncodeWelcome.sendElement(object, this.function);
                return;
            }
            case 28: {
                IncodeWelcome.sendUpdate(object, this.function);
                return;
            }
            case 27: {
                IncodeWelcome.sendResult(object, this.function);
                return;
            }
            case 26: {
                IncodeWelcome.sendEvent(object, this.function);
                return;
            }
            case 25: {
                IncodeWelcome.sendItem(object, this.function);
                return;
            }
            case 24: {
                IncodeWelcome.sendValue(object, this.function);
                return;
            }
            case 23: {
                IncodeWelcome.deliverChange(object, this.function);
                return;
            }
            case 22: {
                IncodeWelcome.deliverState(object, this.function);
                return;
            }
            case 21: {
                IncodeWelcome.deliverOutput(object, this.function);
                return;
            }
            case 20: {
                IncodeWelcome.deliverResponse(object, this.function);
                return;
            }
            case 19: {
                IncodeWelcome.deliverPayload(object, this.function);
                return;
            }
            case 18: {
                IncodeWelcome.deliverData(object, this.function);
                return;
            }
            case 17: {
                IncodeWelcome.deliverElement(object, this.function);
                return;
            }
            case 16: {
                IncodeWelcome.deliverUpdate(object, this.function);
                return;
            }
            case 15: {
                IncodeWelcome.deliverResult(object, this.function);
                return;
            }
            case 14: {
                IncodeWelcome.deliverEvent(object, this.function);
                return;
            }
            case 13: {
                IncodeWelcome.deliverItem(object, this.function);
                return;
            }
            case 12: {
                IncodeWelcome.deliverValue(object, this.function);
                return;
            }
            case 11: {
                IncodeWelcome.forwardChange(object, this.function);
                return;
            }
            case 10: {
                IncodeWelcome.forwardState(object, this.function);
                return;
            }
            case 9: {
                IncodeWelcome.forwardOutput(object, this.function);
                return;
            }
            case 8: {
                IncodeWelcome.forwardResponse(object, this.function);
                return;
            }
            case 7: {
                IncodeWelcome.forwardPayload(object, this.function);
                return;
            }
            case 6: {
                IncodeWelcome.forwardData(object, this.function);
                return;
            }
            case 5: {
                IncodeWelcome.forwardElement(object, this.function);
                return;
            }
            case 4: {
                IncodeWelcome.forwardUpdate(object, this.function);
                return;
            }
            case 3: {
                IncodeWelcome.forwardResult(object, this.function);
                return;
            }
            case 2: {
                IncodeWelcome.forwardEvent(object, this.function);
                return;
            }
            case 1: {
                IncodeWelcome.forwardItem(object, this.function);
                return;
            }
            // Kind 0 has an empty case that leaves the switch, which is the only path to
            // forwardValue.
            case 0: 
        }
        IncodeWelcome.forwardValue(object, this.function);
    }
}
