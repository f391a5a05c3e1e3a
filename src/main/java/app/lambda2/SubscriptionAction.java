/*
 * Defers a call on the owner's component field t with the stored subscriber. Selector 0 calls a
 * and every other selector calls b, and both return Kotlin's Unit.
 */
package app.lambda2;

import app.core2.xh_2;

public final class SubscriptionAction implements functions.Supplier2 {
    public final int caseIndex;

    public final BrazeContext owner;
    public final bo.app.f_2 subscriber;

    public SubscriptionAction(BrazeContext owner, bo.app.f_2 subscriber, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final Object invoke() {
        // getComponent() is called and cast to xh_2 at invoke time, and a component of another
        // type throws ClassCastException.
        switch(this.caseIndex) {
            case 0:
                ((xh_2)owner.getComponent()).t.a(subscriber);
                break;
            default:
                ((xh_2)owner.getComponent()).t.b(subscriber);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
