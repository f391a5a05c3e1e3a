package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.lps.cards.lpscard.KycRequirementInfo
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.kyc.domain.KycState
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

/**
 * Deeplink entry that reloads card data and checks whether KYC is still required. If so, it starts
 * KYC at [kycState] (the intro state unless given).
 */
class LaunchKycFromDeeplinkAction(private val impl: LpsCardDelegateImpl, private val kycState: KycState = KycState.Intro) : () -> Unit {
    override fun invoke() {
        with(impl) {
            launch {
                // await suspends until each Rx source emits. An Rx error is thrown into this
                // coroutine instead of reaching displayError.
                withContext(dispatcher) {
                    fetchMultidrawCardData()
                        .awaitSingle()
                        .also { cardData ->
                            val info = fetchKycRequirementInfoUseCase.execute(cardData.needKyc)
                                .await()
                                .info

                            // KYC is only started when it is still required for the account.
                            if (info != KycRequirementInfo.KYC_NOT_REQUIRED) {
                                preApprovedCardListener
                                    .onStartKycFromLpsPreApprovedState(cardData.accountId, "Deeplink", kycState)
                                    .onError(coroutineScope) { throwable, reloadAction ->
                                        errorDisplayer.displayError(throwable, reloadAction)
                                    }
                            }
                        }
                }
            }
        }
    }
}
