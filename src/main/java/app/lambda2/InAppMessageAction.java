/*
 * Defers work on the owner's component using a stored in-app event. Selector 0 passes only the
 * event's message to B.c. Any other selector passes both the trigger event and the message to B.a.
 */
package app.lambda2;

import app.core2.hh_2;
import app.core2.xh_2;

public final class InAppMessageAction implements functions.Supplier2 {

    public final int caseIndex;

    public final BrazeContext owner;
    public final events.InAppEvent event;

    public InAppMessageAction(BrazeContext owner, events.InAppEvent event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The component is fetched and cast when invoke runs, not at construction.
        switch (this.caseIndex) {
            case 0:
                ((xh_2)owner.getComponent()).B.c(this.event.inAppMessage);
                break;
            default:
                hh_2 actionRequest = ((xh_2)owner.getComponent()).B;
                events.InAppEvent event = this.event;
                actionRequest.a(event.triggerEvent, event.inAppMessage);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
