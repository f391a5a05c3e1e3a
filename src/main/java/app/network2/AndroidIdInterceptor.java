/*
 * Adds the device's Settings.Secure android_id to each outgoing request as an Android-Id header,
 * reading the id again for every request.
 */
package app.network2;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AndroidIdInterceptor implements Interceptor {
    public final Context context;

    public AndroidIdInterceptor(Context context) {
        this.context = context;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // When there is no id, the original request goes on untouched rather than carrying an
        // empty header.
        if (string == null || string.isEmpty()) {
            return chain.proceed(chain.request());
        }
        Request.Builder newBuilder = chain.request().newBuilder();
        // header replaces any Android-Id already on the request instead of adding a second one.
        newBuilder.header("Android-Id", string);
        return chain.proceed(newBuilder.build());
    }
}
