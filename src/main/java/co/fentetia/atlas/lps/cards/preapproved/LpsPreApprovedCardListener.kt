package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.kyc.domain.KycState

/**
 * A listener for pre-approved card events
 */
interface LpsPreApprovedCardListener {

    /**
     * Start kyc
     */
    suspend fun startKyc(accountId: Long, buttonText: String, kycState: KycState): NsLpsCardKycEntryPoint
}
