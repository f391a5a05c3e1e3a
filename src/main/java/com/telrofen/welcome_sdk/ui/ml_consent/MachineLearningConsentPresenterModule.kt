/*
 * Hands back the consent view given at construction through a property and a provider method, each
 * of which first runs parity checks on companion counters that every instance shares.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

class MachineLearningConsentPresenterModule(private val contractView: MachineLearningConsentContract.View) {
    val view: MachineLearningConsentContract.View
        get() {
            // expiryCheckDigit is only read in this class, so this is 1 + 89 = 90, which is even,
            // and the else branch returns the view.
            val checkDigit = expiryCheckDigit + 89
            checkIndex = checkDigit % 128
            val result: MachineLearningConsentContract.View
            if (checkDigit % 2 != 0) {
                result = contractView
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val i = 25 / 0
            } else {
                result = contractView
            }
            return result
        }

    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View {
        // Starting from 1, i is 12 and checkDigit later becomes 108, and both are even, so neither
        // throw runs.
        var checkDigit = expiryCheckDigit
        val i = checkDigit + 11
        checkIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val result = contractView
        checkDigit += 107
        checkIndex = checkDigit % 128
        if (checkDigit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Shared parity counters that select the branches above
        private var expiryCheckDigit = 1
        private var checkIndex = (1 + 59) % 128
    }
}
