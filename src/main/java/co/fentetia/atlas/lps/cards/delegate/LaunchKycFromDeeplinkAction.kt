package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.lps.cards.lpscard.KycRequirementInfo
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.kyc.domain.KycState
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext

/**
 * Deeplink entry that reloads card data and checks whether KYC is still required. If so, it starts
 * KYC at [kycState] (the intro state unless given).
 */
class LaunchKycFromDeeplinkAction(private val impl: LpsCardDelegateImpl, private val kycState: KycState = KycState.Intro) : () -> Unit {
    override fun invoke() {
        with(impl) {
            launch {
                // await suspends until each Rx source emits. The card data's errors are shown by its
                // doOnError and end the action here; a KYC requirement error is shown with a reload
                // that reruns this action.
                withContext(dispatcher) {
                    fetchMultidrawCardData()
                        .onErrorComplete()
                        .awaitSingleOrNull()
                        ?.also { cardData ->
                            val info = try {
                                fetchKycRequirementInfoUseCase.execute(cardData.needKyc)
                                    .await()
                                    .info
                            } catch (e: Throwable) {
                                errorDisplayer.displayError(e) { invoke() }
                                return@withContext
                            }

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
