/*
 * Wraps an OkHttp Call in a one-argument callback that cancels the call whenever it is invoked,
 * and both kinds behave the same way and return Unit. The argument must be a Throwable or null,
 * since it is cast before cancel runs.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public final class CallCancelHandler implements Function1 {
    public final int kind;
    public final Call call;

    public CallCancelHandler(Call call, int i) {
        this.kind = i;
        this.call = call;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                this.call.cancel();
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                this.call.cancel();
                return Unit.INSTANCE;
        }
    }
}
