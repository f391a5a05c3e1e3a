/*
 * Converts a Retrofit HttpException into an IncodeHttpException carrying the same HTTP response,
 * and returns every other throwable as it is; mapError is the public entry point and simply
 * delegates to unwrap.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import com.telrofen.welcome_sdk.commons.exceptions.IncodeHttpException;

import retrofit2.HttpException;

public final class HttpErrorMapper {

  private static Throwable unwrap(Throwable throwable) {
    Throwable result;
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      result = new IncodeHttpException(httpException.response());
    } else {
      result = throwable;
    }

    return result;
  }

  public static final Throwable mapError(Throwable $this$mapError) {
    return unwrap($this$mapError);
  }
}
