package dispatch;

import com.braze.push.BrazeNotificationUtils;

import function.Supplier2;

/**
 * Supplier backed only by static BrazeNotificationUtils accessors. The index picks which accessor
 * runs on every invoke, with no caching.
 */
public final class UtilsInvoker implements Supplier2
{
    public final int index;

    public UtilsInvoker(final int index) {
        super();
        this.index = index;
    }

    @Override // function.Supplier2
    public final Object invoke() {
        final int index = this.index;
        // Valid indices are 0–28. Any other value, negative included, returns the default
        // accessor's result instead of failing. These numbers are independent of the other
        // invokers: index 5 here and index 5 in ActionUtilsInvoker reach different methods, so an
        // index must be paired with the invoker class it was written for.
        switch (index) {
            default: {
                return BrazeNotificationUtils.i();
            }
            case 28: {
                return BrazeNotificationUtils.d();
            }
            case 27: {
                return BrazeNotificationUtils.k0();
            }
            case 26: {
                return BrazeNotificationUtils.y();
            }
            case 25: {
                return BrazeNotificationUtils.r();
            }
            case 24: {
                return BrazeNotificationUtils.P();
            }
            case 23: {
                return BrazeNotificationUtils.q();
            }
            case 22: {
                return BrazeNotificationUtils.e();
            }
            case 21: {
                return BrazeNotificationUtils.N();
            }
            case 20: {
                return BrazeNotificationUtils.O();
            }
            case 19: {
                return BrazeNotificationUtils.u();
            }
            case 18: {
                return BrazeNotificationUtils.z();
            }
            case 17: {
                return BrazeNotificationUtils.b0();
            }
            case 16: {
                return BrazeNotificationUtils.R();
            }
            case 15: {
                return BrazeNotificationUtils.C();
            }
            case 14: {
                return BrazeNotificationUtils.w();
            }
            case 13: {
                return BrazeNotificationUtils.a();
            }
            case 12: {
                return BrazeNotificationUtils.f();
            }
            case 11: {
                return BrazeNotificationUtils.X();
            }
            case 10: {
                return BrazeNotificationUtils.K();
            }
            case 9: {
                return BrazeNotificationUtils.c0();
            }
            case 8: {
                return BrazeNotificationUtils.n();
            }
            case 7: {
                return BrazeNotificationUtils.k();
            }
            case 6: {
                return BrazeNotificationUtils.n0();
            }
            case 5: {
                return BrazeNotificationUtils.l0();
            }
            case 4: {
                return BrazeNotificationUtils.E();
            }
            case 3: {
                return BrazeNotificationUtils.H();
            }
            case 2: {
                return BrazeNotificationUtils.l();
            }
            case 1: {
                return BrazeNotificationUtils.V();
            }
            case 0: {
                return BrazeNotificationUtils.j0();
            }
        }
    }
}
