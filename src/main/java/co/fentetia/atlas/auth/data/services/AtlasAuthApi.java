/*
 * Retrofit interface with one POST call that opens an OTP session. The login body is wrapped in
 * Response, which keeps the status code and headers with it.
 */
package co.fentetia.atlas.auth.data.services;

import co.fentetia.atlas.auth.data.requests.AtlasVerifyOtpRequest;
import co.fentetia.atlas.auth.data.responses.LoginResponseDto;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface AtlasAuthApi {
    @POST("authentication/v3/otp/session")
    Single<Response<LoginResponseDto>> createOtpSession(@Body AtlasVerifyOtpRequest request);
}
