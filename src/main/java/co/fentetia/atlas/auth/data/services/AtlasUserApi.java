package co.fentetia.atlas.auth.data.services;

import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest;
import co.fentetia.atlas.auth.data.responses.AtlasRegisterUserResponse;

import j60.r0;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import ty.b0_2;

public interface AtlasUserApi {
    @POST("users/v3/users")
    b0_2<r0<AtlasRegisterUserResponse>> registerUser(
             @Header("X-Session-Key") String sessionId,
             @Body AtlasRegisterUserRequest request);
}
