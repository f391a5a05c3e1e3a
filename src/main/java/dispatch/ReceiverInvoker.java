package dispatch;

import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import function.Supplier2;

/**
 * Supplier mapping an index to an accessor. 0–13 reach BrazeNotificationUtils, 14–26 reach the
 * BrazePushReceiver companion, and 27, 28 and default reach NotificationTrampolineActivity.
 */
public final class ReceiverInvoker implements Supplier2
{
    public final int index;

    public ReceiverInvoker(final int index) {
        super();
        this.index = index;
    }

    @Override // function.Supplier2
    public final Object invoke() {
        final int index = this.index;
        // Any index outside 0–28, negative ones included, falls to default and returns
        // NotificationTrampolineActivity.b() without error. Every invoke calls the accessor again,
        // so results are not cached. Renumbering a case silently changes the result for every
        // holder of that index.
        switch (index) {
            default: {
                return NotificationTrampolineActivity.b();
            }
            case 28: {
                return NotificationTrampolineActivity.a();
            }
            case 27: {
                return NotificationTrampolineActivity.d();
            }
            case 26: {
                return BrazePushReceiver.Companion.f();
            }
            case 25: {
                return BrazePushReceiver.Companion.j();
            }
            case 24: {
                return BrazePushReceiver.Companion.u();
            }
            case 23: {
                return BrazePushReceiver.Companion.v();
            }
            case 22: {
                return BrazePushReceiver.Companion.t();
            }
            case 21: {
                return BrazePushReceiver.Companion.h();
            }
            case 20: {
                return BrazePushReceiver.Companion.n();
            }
            case 19: {
                return BrazePushReceiver.Companion.x();
            }
            case 18: {
                return BrazePushReceiver.Companion.p();
            }
            case 17: {
                return BrazePushReceiver.Companion.i();
            }
            case 16: {
                return BrazePushReceiver.Companion.d();
            }
            case 15: {
                return BrazePushReceiver.Companion.c();
            }
            case 14: {
                return BrazePushReceiver.Companion.a();
            }
            case 13: {
                return BrazeNotificationUtils.q0();
            }
            case 12: {
                return BrazeNotificationUtils.I();
            }
            case 11: {
                return BrazeNotificationUtils.x();
            }
            case 10: {
                return BrazeNotificationUtils.t();
            }
            case 9: {
                return BrazeNotificationUtils.h0();
            }
            case 8: {
                return BrazeNotificationUtils.Y();
            }
            case 7: {
                return BrazeNotificationUtils.o0();
            }
            case 6: {
                return BrazeNotificationUtils.L();
            }
            case 5: {
                return BrazeNotificationUtils.J();
            }
            case 4: {
                return BrazeNotificationUtils.e0();
            }
            case 3: {
                return BrazeNotificationUtils.g();
            }
            case 2: {
                return BrazeNotificationUtils.c();
            }
            case 1: {
                return BrazeNotificationUtils.v();
            }
            case 0: {
                return BrazeNotificationUtils.g0();
            }
        }
    }
}
