/*
 * Wraps a boxed Integer and forwards it to one of six static methods chosen by the selector:
 * t6_2.b for 0, t6_2.c for 1, BrazeInAppMessageManager.d for 2, BrazeNotificationUtils.F for 3, W
 * for 4, and Z for any other value.
 */
package app.dispatch5;

import app.core2.t6_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import functions.Supplier2;

public final class IntegerValueProvider implements Supplier2
{
    public final int kind;
    /**
     * Boxed, so it may be null; it is handed to the callee without unboxing here.
     */
    public final Integer number;
    
    public IntegerValueProvider(final int kind, final Integer number) {
        this.kind = kind;
        this.number = number;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Fallback for selectors outside 0 to 4, e.g. 5 or -1.
                return BrazeNotificationUtils.Z(this.number);
            }
            case 4: {
                return BrazeNotificationUtils.W(this.number);
            }
            case 3: {
                return BrazeNotificationUtils.F(this.number);
            }
            case 2: {
                return BrazeInAppMessageManager.d(this.number);
            }
            case 1: {
                return t6_2.c(this.number);
            }
            case 0: {
                return t6_2.b(this.number);
            }
        }
    }
}
