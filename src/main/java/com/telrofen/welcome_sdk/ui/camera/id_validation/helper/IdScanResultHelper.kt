/*
 * Builds an IdScanResult from a server AddResult, mapping its two boolean checks to an error code
 * and the passport flag to an ID type.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

@JvmOverloads
internal fun createIdScanResultFromIdSummary(
    addResult: AddResult,
    isPassport: Boolean,
    isOnlyBack: Boolean? = null
): IdScanResult {
    return IdScanResult(
        errorType = addResult.run {
        // Classification is tested first, so when both checks fail the code is 1, not 8; it is 0
        // only when both pass.
        when {
            !classification -> 1
            !readability -> 8
            else -> 0
        }
    },
        idType = if (isPassport) IdScan.IdType.PASSPORT else IdScan.IdType.ID,
        onlyBack = isOnlyBack == true,
    )
}
