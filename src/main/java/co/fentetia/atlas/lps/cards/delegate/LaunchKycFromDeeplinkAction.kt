package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.lps.cards.lpscard.KycRequirementInfo
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.kyc.domain.KycState
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Deeplink entry that reloads card data and checks whether KYC is still required. If so, it starts
 * KYC at the intro state.
 */
class LaunchKycFromDeeplinkAction(private val impl: LpsCardDelegateImpl) : () -> Unit {
    override fun invoke() {
        with(impl) {
            val kycState = KycState.Intro
            launch {
                // await suspends until each Rx source emits. An Rx error is thrown into this
                // coroutine instead of reaching displayError.
                withContext(dispatcher) {
                    fetchMultidrawCardData()
                        .await()
                        .also { cardData ->
                            val info = fetchKycRequirementInfoUseCase.execute(cardData.needKyc)
                                .await()
                                .info

                            // KYC is only started when it is still required for the account.
                            if (info != KycRequirementInfo.KYC_NOT_REQUIRED) {
                                preApprovedCardListener
                                    .startKyc(cardData.accountId, "Deeplink", kycState)
                                    .onError(coroutineScope) { throwable, reloadAction ->
                                        displayError(throwable, reloadAction)
                                    }
                            }
                        }
                }
            }
        }
    }
}
