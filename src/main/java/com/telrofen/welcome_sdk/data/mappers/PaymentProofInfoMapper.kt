/*
 * Maps a ResponsePaymentProofInfo onto PaymentProofInfoResult by reading each accessor and passing
 * its value positionally.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * The arguments are positional, so their order must match the order of the PaymentProofInfoResult
 * constructor's parameters.
 */
internal fun ResponsePaymentProofInfo.toPaymentProofInfoResult() =
    PaymentProofInfoResult(
        reference(),
        amount(),
        expiryDate(),
        birthDate(),
        nationality(),
        sessionID(),
        documentType(),
        issuer(),
        address(),
        currency(),
        dateOfExpiry(),
        dateOfExpiryCheckDigit(),
        fullName()
    )
