/*
 * Supplies EsSignatureApi instances from HttpClientProvider.createApiService, gated by parity
 * checks on private counters.
 */
package com.telrofen.welcome_sdk.data.remote.api

object SessionHolder {
    private var offsetA: Int = 1
    private var offsetB: Int = 0
    private var offsetD: Int = 0
    private var offsetC: Int = 1

    @JvmStatic
    fun getSession(): EsSignatureApi {
        // offsetA stays 1, so next is 54, which is even, and the normal return path is taken.
        val next = this.offsetA + 53
        this.offsetB = next % 128
        if (next % 2 != 0) {
            HttpClientProvider.createApiService()
            throw  NullPointerException()
        }
        return HttpClientProvider.createApiService()
    }


    init {
        // 0 + 19 = 19 is odd, so initialization passes.
        val next = this.offsetD + 19
        this.offsetC = next % 128
        if (next % 2 == 0) {
            throw  NullPointerException()
        }
    }
}
