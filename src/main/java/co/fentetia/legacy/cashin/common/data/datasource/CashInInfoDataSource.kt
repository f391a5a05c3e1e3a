/*
 * Declares how cash-in information is requested for a session, with results delivered to separate
 * valid and invalid JSON listeners.
 */
package co.fentetia.legacy.cashin.common.data.datasource

import org.json.JSONObject

interface CashInInfoDataSource {
    fun requestCashInInfo(
        resultListener: (JSONObject) -> Unit,
        invalidResultListener: (JSONObject) -> Unit,
        sessionId: String,
        extraAppInfoParams: Map<String, Any> = emptyMap()
    )
}
