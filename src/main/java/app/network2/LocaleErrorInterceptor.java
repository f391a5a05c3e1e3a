/*
 * Behaves in one of two ways, chosen by kind. Kind 0 tags every request with a Content-Language of
 * es-MX, and any other kind turns a 503 reply into a ServerUnavailableException.
 */
package app.network2;

import co.fentetia.ServerUnavailableException;
import co.fentetia.atlas.android.core.webapi.LocaleHeaderMx;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LocaleErrorInterceptor implements Interceptor {
    public final int kind;

    public LocaleErrorInterceptor(int kind) {
        this.kind = kind;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                LocaleHeaderMx.Companion.getClass();
                Request.Builder newBuilder = chain.request().newBuilder();
                // addHeader appends, so a request that already has Content-Language ends up with
                // two values.
                newBuilder.addHeader("Content-Language", "es-MX");
                return chain.proceed(newBuilder.build());
            default:
                Response response = chain.proceed(chain.request());
                if (response.code() == 503) {
                    // The response is closed before throwing so that its body and connection are
                    // released, since the caller never receives it.
                    response.close();
                    throw new ServerUnavailableException("Server temporary unavailable");
                }
                return response;
        }
    }
}
