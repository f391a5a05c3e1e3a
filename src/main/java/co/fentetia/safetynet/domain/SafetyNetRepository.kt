package co.fentetia.safetynet.domain

import io.reactivex.Completable
import io.reactivex.Single

/** The device's SafetyNet attestation and the server that receives it (written from its callers). */
interface SafetyNetRepository {
    /** The attestation's signed result (a JWS), for a nonce that names this device, app and user. */
    fun requestAttestation(): Single<String>

    fun sendAttestationResult(result: String): Completable

    /** Tells the server that the attestation could not be had, and why. */
    fun sendAttestationError(error: String): Completable
}
