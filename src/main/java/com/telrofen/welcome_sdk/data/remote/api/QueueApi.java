/*
 * Declares the Retrofit calls for a conference queue: reading a queue's index by name, fetching
 * interviewer details and adding an entry to a named queue. Each call sends the hardware-id
 * header.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import app.annotations.p_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import ty.o_2;

/**
 * Retrofit interface for queue and interviewer info endpoints.
 */
public interface QueueApi {

    @GET("omni/queue/conference/index")
    o_2<ResponseBody> getQueueIndex(@Header("X-Incode-Hardware-Id") String hardwareId,
                                    @Query("queueName") String queueName);

    @GET("omni/get/interviewer-info")
    o_2<ResponseBody> getInterviewerInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * queueName is sent in the query string and the body carries the entry data; a null queueName
     * is left out of the URL.
     */
    @p_2("omni/queue/conference/add")
    o_2<ResponseBody> addToQueue(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Query("queueName") String queueName,
                                 @Body RequestBody body);

}
