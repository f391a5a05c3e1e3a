/*
 * Retrofit interface for registering a user: one POST sends the request body, with the session id
 * in the X-Session-Key header, and emits the full HTTP response once.
 */
package co.fentetia.atlas.auth.data.services;

import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest;
import co.fentetia.atlas.auth.data.responses.AtlasRegisterUserResponse;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface AtlasUserApi {
    @POST("users/v3/users")
    Single<Response<AtlasRegisterUserResponse>> registerUser(
             @Header("X-Session-Key") String sessionId,
             @Body AtlasRegisterUserRequest request);
}
