/*
 * Guards every OkHttp call that passes through this interceptor: before forwarding, it checks the
 * active network through the injected Application context, and after forwarding it rethrows a
 * socket timeout as NoConnectivityException, so callers handle offline and timed-out calls through
 * one exception type. The check runs on each request with no cached result, and any other
 * IOException from the chain passes through unchanged.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets network calls through only while a network is connected and reports
 * missing connectivity and timeouts as {@link NoConnectivityException}.
 */
@Singleton
public final class ConnectivityInterceptor implements Interceptor {

  private Application application;

  @Inject
  public ConnectivityInterceptor(Application application) {
    this.application = application;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // When offline, no request is built or sent at all.
    if (!isNetworkAvailable(application)) {
      throw new NoConnectivityException();
    } else {
      Request.Builder builder = chain.request().newBuilder();
      Response response;
      try {
        response = chain.proceed(builder.build());
      } catch (SocketTimeoutException ignored) {
        // a timeout is reported the same way as missing connectivity
        throw new NoConnectivityException();
      }
      return response;
    }
  }

  /**
   * A null active NetworkInfo counts as unavailable, the same as a network that exists but is not
   * connected.
   */
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }
}
