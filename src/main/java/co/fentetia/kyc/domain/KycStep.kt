/*
 * Pairs a KYC step's kind with its review status; it and both nested enums are Serializable, so it
 * can be passed whole.
 */
package co.fentetia.kyc.domain

import java.io.Serializable

data class KycStep(val type: Type, val status: Status) : Serializable {
    enum class Type: Serializable {
        Id,
        Front,
        Back,
        Selfie
    }

    enum class Status: Serializable {
        Uploaded,
        NotProvided,
        Provided,
        Resubmit,
        Verified
    }
}
