/*
 * A shared, stateless callback that passes its second argument, cast to an OkHttp Response, to
 * c_2.A. Checked exceptions from that call are swallowed, runtime exceptions are rethrown, and it
 * returns Unit otherwise.
 */
package app.net;

import com.telrofen.camera.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import okhttp3.Response;

public final class ResponseCloser implements Function3 {
    public static final ResponseCloser INSTANCE = new ResponseCloser();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            c_2.A((Response) obj2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
