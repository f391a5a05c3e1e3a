/*
 * Contract for starting KYC from the pre-approved card; the suspend call returns the ActionResult
 * that the caller reacts to.
 */
package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.common.utils.coroutines.ActionResult

import co.fentetia.kyc.domain.KycState

/**
 * A listener for pre-approved card events
 */
interface LpsPreApprovedCardListener {
    suspend fun onStartKycFromLpsPreApprovedState(
        accountId: Long,
        buttonText: String,
        kycState: KycState,
    ): ActionResult
}
