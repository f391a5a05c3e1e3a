package co.fentetia.atlas.auth.data.services;

import co.fentetia.atlas.auth.data.requests.AtlasVerifyOtpRequest;
import co.fentetia.atlas.auth.data.responses.LoginResponseDto;

import j60.r0;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ty.b0_2;

public interface AtlasAuthApi {
    @POST("authentication/v3/otp/session")
    b0_2<r0<LoginResponseDto>> createOtpSession(@Body AtlasVerifyOtpRequest request);
}
