/*
 * Wraps each consent endpoint of ConsentNetworkApi in a suspend method whose network call runs
 * inside safeApiCall, inherited from CoroutineBaseDataSource. Callers pass the policy name, plus a
 * user id or request body where the endpoint needs one.
 */
package co.fentetia.atlas.consent.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest

class ConsentDataSource(private val networkApi: ConsentNetworkApi) : CoroutineBaseDataSource() {

    suspend fun getLatestPolicy(policyName: String) = safeApiCall {
        // A response whose data is null throws here instead of yielding a null policy.
        return@safeApiCall networkApi.getLatestPolicy(policyName).data ?: throw IllegalArgumentException("Missing policy data in response")
    }

    suspend fun getUserConsent(userId: Long, policyName: String) = safeApiCall {
        networkApi.getUserConsent(policyName, userId)
    }

    suspend fun startConsentProcess(policyName: String) = safeApiCall {
        networkApi.initiateConsent(policyName)
        // The response is dropped, and this trailing Unit makes the block's result Unit.
        Unit
    }

    suspend fun storeConsentRequest(policyName: String, request: StoreConsentRequest) = safeApiCall {
        networkApi.storeConsent(policyName, request)
        Unit
    }
}
