/*
 * Makes a deferred call on the owner's event manager with the stored listener, chosen by
 * caseIndex, then returns Kotlin's Unit. Selector 0 and the default both call c, for subscribed
 * and for observed events. Selector 1 calls d for in-app events.
 */
package app.lambda2;

import app.core2.g8_2;

public final class EventSubscriptionAction implements functions.Supplier2 {

    public final int caseIndex;

    public final BrazeContext owner;
    public final events.Listener subscriber;

    public EventSubscriptionAction(BrazeContext owner, events.Listener subscriber, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final Object invoke() {
        // The cast to g8_2 happens at invoke time and throws ClassCastException if eventManager is
        // of another type.
        switch (this.caseIndex) {
            case 0:
                ((g8_2) owner.eventManager).c(events.SubscribedEvent.class, subscriber);
                break;
            case 1:
                ((g8_2) owner.eventManager).d(events.InAppEvent.class, subscriber);
                break;

            default:
                ((g8_2) owner.eventManager).c(events.ObservedEvent.class, subscriber);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
