package dispatch;

import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import function.Supplier2;

import geo.GeoPoint;

/**
 * Supplier that hands the stored point to one of three lookups, chosen by index on each invoke.
 */
public final class FactoryInvoker implements Supplier2
{
    public final int index;
    public final GeoPoint point;

    public FactoryInvoker(final GeoPoint point, final int index) {
        super();
        this.index = index;
        this.point = point;
    }

    @Override // function.Supplier2
    public final Object invoke() {
        final int index = this.index;
        // Index 0 uses BrazeNotificationFactory and 1 uses BrazeNotificationUtils. Every other
        // value, negatives included, uses BrazePushReceiver.
        if (index != 0) {
            if (index != 1) {
                return BrazePushReceiver.Companion.s(this.point);
            }
            return BrazeNotificationUtils.Q(this.point);
        }
        else {
            return ((BrazeNotificationFactory.Companion) null).a(this.point);
        }
    }
}
