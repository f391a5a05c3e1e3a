/*
 * Returns the NetworkService from NetworkServiceProvider.getDateOfExpiryCheckDigit(). A private
 * counter is updated before and after that call, but it never affects the service returned.
 */
package com.telrofen.welcome_sdk.data.remote.api

internal object NetworkServiceSelector {
    private var counterSeed = 1
    private var counterState = (counterSeed + 25) % 128

    @JvmStatic
    fun selectService(): NetworkService {
        // With counterSeed at 1, the counter becomes 88 here and 8 after the call.
        counterState = (counterSeed + 87) % 128
        val service = NetworkServiceProvider.getDateOfExpiryCheckDigit()
        counterState = (counterSeed + 7) % 128
        return service
    }
}
