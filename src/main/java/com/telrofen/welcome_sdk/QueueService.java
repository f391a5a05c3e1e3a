package com.telrofen.welcome_sdk;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import sq.f_2;
import sq.i_2;

public interface QueueService {

    @f_2("health")
    Observable<ResponseBody> validateClientId(@i_2("x-api-key") String xApiKey,
                                                        @i_2("api-version") String apiVersion);
}
