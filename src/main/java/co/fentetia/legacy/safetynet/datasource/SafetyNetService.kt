package co.fentetia.legacy.safetynet.datasource

import co.fentetia.atlas.safetynet.data.models.SafetyNetRequestData
import co.fentetia.atlas.safetynet.data.models.SafetyNetResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The server's SafetyNet endpoint: the attestation's result or error, with the nonce's data, under the user's session. */
interface SafetyNetService {
    @POST("safetynet/attestation")
    fun sendAttestation(@Header("X-Session-ID") sessionId: String?, @Body request: SafetyNetRequestData): Single<SafetyNetResponse>
}
