/*
 * Adds request headers for two roles, chosen by kind. Kind 0 requires a session id, taken either
 * from SessionIdHeader for the context or from the request itself, and fails the call when neither
 * exists. Any other kind adds content-type and version headers to requests whose body is not
 * empty.
 */
package app.network2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import co.fentetia.NoSessionException;
import co.fentetia.atlas.android.core.webapi.ServicesBuilder;
import co.fentetia.atlas.android.core.webapi.SessionIdHeader;
import co.fentetia.common.utilities.logger.ExceptionLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SessionHeaderInterceptor implements Interceptor {
    public final int kind;
    public final ServicesBuilder services;
    public final Context context;

    public SessionHeaderInterceptor(ServicesBuilder servicesBuilder, Context context, int kind) {
        this.kind = kind;
        this.services = servicesBuilder;
        this.context = context;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                this.services.getClass();
                SessionIdHeader sessionIdHeader = SessionIdHeader.fromContext(this.context);
                Request.Builder newBuilder = chain.request().newBuilder();
                String str = sessionIdHeader.sessionId;
                String header = chain.request().header("X-Session-ID");
                // A non-empty stored id replaces any X-Session-ID already on the request; an empty
                // one leaves the existing header in place.
                if (!str.isEmpty()) {
                    newBuilder.header("X-Session-ID", str);
                }
                // The call is logged and aborted only when the request has no usable header and
                // the stored id is empty. The NoSessionException stops the chain, so nothing is
                // sent.
                if ((header == null || header.isEmpty()) && str.isEmpty()) {
                    ExceptionLogger.INSTANCE.logMessage(this.services, "SessionId is empty for url: " + newBuilder.getUrl$okhttp());
                    throw new NoSessionException("No Session id provided" + newBuilder.getUrl$okhttp());
                }
                return chain.proceed(newBuilder.build());
            default:
                Context context = this.context;
                ServicesBuilder servicesBuilder = this.services;
                servicesBuilder.getClass();
                Request request = chain.request();
                Request.Builder requestBuilder = chain.request().newBuilder();
                RequestBody body = chain.request().body();
                boolean emptyBody = false;
                // A null body, as on a GET, counts as not empty and still gets the headers. A body
                // whose contentLength is 0, or -1 for an unknown length, skips all three headers.
                if (body != null && body.contentLength() <= 0) {
                    emptyBody = true;
                }
                if (!emptyBody) {
                    // An existing Content-Type is kept; application/json is added only when none
                    // is set.
                    if (request.header("Content-Type") == null) {
                        requestBuilder.addHeader("Content-Type", "application/json");
                    }
                    try {
                        requestBuilder.addHeader("VersionCode", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
                        requestBuilder.addHeader("AndroidVersion", String.valueOf(Build.VERSION.SDK_INT));
                    } catch (PackageManager.NameNotFoundException e) {
                        ExceptionLogger.INSTANCE.reportException(servicesBuilder, e, null);
                    }
                }
                return chain.proceed(requestBuilder.build());
        }
    }
}
