/*
 * Declares a Retrofit call that sets a user's PIN through a PUT to the password endpoint and emits
 * the raw HTTP response once through an RxJava Single.
 */
package co.fentetia.atlas.auth.data.services;

import co.fentetia.atlas.auth.data.requests.AtlasSetPinRequest;
import co.fentetia.atlas.auth.data.responses.AtlasSetPinResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AtlasAuthAuthenticatedApi {

  /**
   * The userId fills the path segment, and wrapping in Response lets callers read non-2xx status
   * codes instead of receiving an error.
   */
  @PUT("authentication/v3/users/{userId}/password")
  Single<Response<AtlasSetPinResponse>> setPin(
      @Path("userId") String userId, @Body AtlasSetPinRequest setPinRequest);
}
