/*
 * Holds one untyped source and reads it according to the role it is called in. accept casts the
 * source to a Kotlin Function1 and invokes it with the received value. b casts the source to the
 * remote data source, builds a function from it, wraps that function in a new instance of this
 * class and passes the result to a b_2 with the incoming Single. A wrapper must be used only in
 * the role that matches its source, or the cast throws ClassCastException.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.datasource;

import hz.b_2;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import ty.g0_2;

import io.reactivex.functions.Consumer;

// Wraps either a callback (used as consumer) or the data source (used as transformer).
public final class ResendOtpCallbackWrapper implements g0_2, Consumer {
    public final Object source;

    public ResendOtpCallbackWrapper(Object source) {
        this.source = source;
    }

    @Override
    public void accept(Object callback) {
        Function1 function1 = (Function1) source;
        function1.invoke(callback);
    }

    @Override
    public SingleSource b(Single single) {
        CashOutOtpRemoteDataSourceImpl cashOutOtpRemoteDataSourceImpl = (CashOutOtpRemoteDataSourceImpl) source;
        CashOutOtpRemoteDataSourceImpl$onSuccessCheckResendOtpOrThrowResponseError$1$1 function11 =
                new CashOutOtpRemoteDataSourceImpl$onSuccessCheckResendOtpOrThrowResponseError$1$1(cashOutOtpRemoteDataSourceImpl);

        // The nested wrapper holds a function rather than a data source, so only its accept role
        // is usable.
        ResendOtpCallbackWrapper wrapper = new ResendOtpCallbackWrapper(function11);
        return new b_2(single, wrapper, 1);
    }
}
