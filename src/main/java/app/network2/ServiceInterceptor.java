/*
 * Passes each request through unchanged. Kind 0 first touches requestIdProvider, and any other
 * kind touches demoModeStatus. These getClass calls dereference the field, so a null field throws
 * NullPointerException before the request proceeds.
 */
package app.network2;

import co.fentetia.atlas.android.core.webapi.ServicesBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ServiceInterceptor implements Interceptor {
    public final int kind;
    public final ServicesBuilder services;

    public ServiceInterceptor(ServicesBuilder servicesBuilder, int kind) {
        this.kind = kind;
        this.services = servicesBuilder;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                this.services.requestIdProvider.getClass();
                return chain.proceed(chain.request());
            default:
                this.services.demoModeStatus.getClass();
                return chain.proceed(chain.request());
        }
    }
}
