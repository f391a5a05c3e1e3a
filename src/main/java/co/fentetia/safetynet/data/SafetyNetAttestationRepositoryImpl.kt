package co.fentetia.safetynet.data

import co.fentetia.atlas.playintegrity.data.model.NonceDataFactory
import co.fentetia.atlas.safetynet.data.models.NonceData
import co.fentetia.atlas.safetynet.data.models.SafetyNetRequestData
import co.fentetia.legacy.safetynet.datasource.SafetyNetService
import co.fentetia.preferences.SecuritySettings
import co.fentetia.safetynet.domain.SafetyNetRepository
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker
import com.google.android.gms.safetynet.SafetyNet
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import mx.com.tala.R

/**
 * The attestation from Play services' SafetyNet client, for a nonce made of the device's, app's and
 * user's data (the Play Integrity nonce's), and the server that receives its result or error with
 * that data, under the user's session. Written from its callers and the models beside it.
 */
class SafetyNetAttestationRepositoryImpl @Inject constructor(
    private val playServicesAvailabilityChecker: PlayServicesAvailabilityChecker,
    private val service: SafetyNetService,
    private val nonceDataFactory: NonceDataFactory,
    private val securitySettings: SecuritySettings,
) : SafetyNetRepository {

    private val nonceData: NonceData
        get() = nonceDataFactory.getNonceData().run {
            NonceData(androidId, appVersion, adId, installerPackageName, phoneNumber, userId)
        }

    override fun requestAttestation(): Single<String> = Single.create { emitter ->
        val context = playServicesAvailabilityChecker.context
        SafetyNet.getClient(context)
            .attest(Gson().toJson(nonceData).toByteArray(), context.getString(R.string.google_api_key))
            .addOnSuccessListener { emitter.onSuccess(it.jwsResult) }
            .addOnFailureListener { emitter.tryOnError(it) }
    }

    override fun sendAttestationResult(result: String): Completable = send(SafetyNetRequestData(jwsResponse = result, nonceData = nonceData))

    override fun sendAttestationError(error: String): Completable = send(SafetyNetRequestData(error = error, nonceData = nonceData))

    private fun send(request: SafetyNetRequestData) =
        service.sendAttestation(securitySettings.sessionId, request).ignoreElement()
}
