/*
 * Returns the name view supplied at construction after advancing two companion counters that every
 * instance shares.
 */
package com.telrofen.welcome_sdk.ui.name

class NamePresenterModule(private val contractView: NameContract.View) {

    fun provideNameView(): NameContract.View {
        counterIndex = (expiryCheckDigit + 37) % 128
        val current = counterIndex
        val view = contractView

        // Each call adds 37 and then 9, an even 46 under an even modulus, so from 73 the counter
        // stays odd: 73 gives 119, then 37.
        val checkDigit = current + 9
        expiryCheckDigit = checkDigit % 128
        if (checkDigit % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    companion object {
        // Shared parity counters that select the branch above
        private var counterIndex = 0
        private var expiryCheckDigit = 73 % 128
    }
}
