/*
 * Builds a failed notification subscription log line when invoke runs. Selector 0 names email and
 * every other selector names push.
 */
package app.lambda2;

import com.braze.enums.NotificationSubscriptionType;

public final class NotificationSubscriptionMessage implements functions.Supplier2 {
    public final int caseIndex;
    public final NotificationSubscriptionType subscriptionType;

    public NotificationSubscriptionMessage(NotificationSubscriptionType subscriptionType, int caseIndex) {
        this.caseIndex = caseIndex;
        this.subscriptionType = subscriptionType;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                StringBuilder sb2 = new StringBuilder("Failed to set email notification subscription to: ");
                // append(Object) uses the enum's toString, which by default is its constant name,
                // and a null appends "null". Both branches show the value the same way.
                sb2.append(subscriptionType);
                return sb2.toString();
            default:
                return "Failed to set push notification subscription to: " + subscriptionType;
        }
    }
}
