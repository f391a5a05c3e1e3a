package dispatch;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

import function.Supplier2;

/**
 * Supplier whose result is chosen by the index fixed at construction. Each invoke runs the chosen
 * lookup again, and nothing is cached between calls.
 */
public final class ActionUtilsInvoker implements Supplier2
{
    public final int index;

    public ActionUtilsInvoker(final int index) {
        super();
        this.index = index;
    }

    @Override // function.Supplier2
    public final Object invoke() {
        int index = this.index;
        // Indices 0–4 reach BrazeNotificationActionUtils, 5–7 BrazeNotificationFactory and 8–26
        // BrazeNotificationStyleFactory. Indices 27, 28 and every other value reach
        // BrazeNotificationUtils. Any index outside 0–28, negative ones included, lands in default
        // and gets no error. Changing a case number changes what every existing holder of that
        // index receives.
        switch (index) {
            default:
                return BrazeNotificationUtils.M();
            case 28:
                return BrazeNotificationUtils.S();
            case 27:
                return BrazeNotificationUtils.b();
            case 26:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 25:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 24:
                return ((BrazeNotificationStyleFactory.Companion) null).r();
            case 23:
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            case 22:
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 21:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            case 20:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            case 19:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 18:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            case 17:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 16:
                return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 15:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 14:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 13:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 12:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
            case 11:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 10:
                return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 9:
                return ((BrazeNotificationStyleFactory.Companion) null).n();
            case 8:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 7:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 6:
                return ((BrazeNotificationFactory.Companion) null).b();
            case 5:
                return BrazeNotificationFactory.a();
            case 4:
                return BrazeNotificationActionUtils.c();
            case 3:
                return BrazeNotificationActionUtils.f();
            case 2:
                return BrazeNotificationActionUtils.d();
            case 1:
                return BrazeNotificationActionUtils.j();
            case 0:
                return BrazeNotificationActionUtils.i();
        }
    }
}
