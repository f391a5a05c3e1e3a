/*
 * Declares five suspend calls to relative paths under "omni/". Each returns a raw ResponseBody,
 * and callers parse it themselves. Every call except startOnboarding takes a token string labelled
 * "X-Incode-Hardware-Id".
 */
package com.telrofen.welcome_sdk.data.remote.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

import sq.a_2
import sq.f_2
import sq.i_2
import sq.o_2

internal interface NetworkService {
    /**
     * This is the only call that takes no token; it sends only a request body.
     */
    @o_2("omni/start")
    suspend fun startOnboarding(@a_2 requestBody: RequestBody): ResponseBody

    /**
     * Signing is the only call that sends both the token and a request body.
     */
    @o_2("omni/es/process/sign")
    suspend fun signDocument(
        @i_2("X-Incode-Hardware-Id") token: String,
        @a_2 requestBody: RequestBody
    ): ResponseBody

    @f_2("omni/es/documents/unsigned")
    suspend fun getUnsignedDocuments(@i_2("X-Incode-Hardware-Id") token: String): ResponseBody

    @f_2("omni/es/documents/signed")
    suspend fun getSignedDocuments(@i_2("X-Incode-Hardware-Id") token: String): ResponseBody

    @o_2("omni/es/generateDocumentUploadUrl")
    suspend fun generateDocumentUploadUrl(@i_2("X-Incode-Hardware-Id") token: String): ResponseBody
}
