/*
 * Rx consumer that forwards each received item to a Kotlin function. For taskId 0 the item goes
 * through a static helper of OtpViewModelImpl$requestOtp$1; otherwise the function is called
 * directly.
 */
package co.fentetia.atlas.otp.presentation;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements io.reactivex.functions.Consumer {
    public final Function1 callback;
    public final int taskId;

    public Function1Consumer(Function1 function1, int i) {
        taskId = i;
        callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (taskId) {
            case 0:
                OtpViewModelImpl$requestOtp$1.c(obj, callback);
                return;
            // Any taskId other than 0 invokes the callback with the item unchanged.
            default:
                callback.invoke(obj);
                return;
        }
    }
}
