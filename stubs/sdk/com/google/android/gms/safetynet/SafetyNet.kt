// Stand-in for Google Play services' SafetyNet attestation client (not served by any registry): it
// answers as the service answers for a device that it can't verify, with an unsigned attestation
// whose verdict passes neither the basic integrity nor the CTS profile check, for the nonce and the
// app that asked. A blank API key is refused, as the service refuses it.
package com.google.android.gms.safetynet

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object SafetyNet {
    @JvmStatic
    fun getClient(context: Context): SafetyNetClient = SafetyNetClient(context.packageName)
}

class SafetyNetClient internal constructor(private val packageName: String) {

    fun attest(nonce: ByteArray, apiKey: String): Task<SafetyNetApi.AttestationResponse> {
        if (apiKey.isBlank()) return Tasks.forException(IllegalArgumentException("The API key is empty"))
        val header = JSONObject().put("alg", "none")
        val payload = JSONObject()
            .put("nonce", encode(nonce))
            .put("timestampMs", System.currentTimeMillis())
            .put("apkPackageName", packageName)
            .put("ctsProfileMatch", false)
            .put("basicIntegrity", false)
            .put("evaluationType", "BASIC")
            .put("advice", "RESTORE_TO_FACTORY_ROM")
        val jws = encode(header.toString().toByteArray()) + "." + encode(payload.toString().toByteArray()) + "."
        return Tasks.forResult(SafetyNetApi.AttestationResponse(jws))
    }

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

interface SafetyNetApi {
    class AttestationResponse(val jwsResult: String)
}
