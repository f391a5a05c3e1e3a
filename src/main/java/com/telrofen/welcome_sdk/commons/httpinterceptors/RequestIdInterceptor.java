/*
 * Each call parses the caller-supplied id, forwards the request without that header, and returns
 * the response with its body wrapped so that progress reaches the listener given at construction.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import com.telrofen.welcome_sdk.data.remote.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Removes the internal request id header before sending the request and wraps the
 * response body so that its progress is reported under that id.
 */
public final class RequestIdInterceptor implements Interceptor {

  private ProgressResponseBody.ProgressListener dataSource;

  public RequestIdInterceptor(ProgressResponseBody.ProgressListener dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    String requestIdHeader = chain.request().header("internal_request_id");
    // A missing header, or a non-numeric one such as "abc", leaves the id at 0; the parse error is
    // only printed, not rethrown.
    int requestId = 0;
    try {
      if (requestIdHeader != null) {
        requestId = Integer.parseInt(requestIdHeader);
      }
    } catch (NumberFormatException ex) {
      ex.printStackTrace();
    }

    Request request = chain.request().newBuilder().removeHeader("internal_request_id").build();
    Response response = chain.proceed(request);

    ResponseBody origBody = response.body();
    ProgressResponseBody responseBody =
        new ProgressResponseBody(origBody, requestId, dataSource);

    // Only the body is swapped; status, headers and other response fields are carried over by
    // newBuilder.
    return response.newBuilder()
        .body(responseBody)
        .build();
  }
}
