/*
 * Turns the current balance into a waiver card state. A balance that is not greater than zero
 * returns NoWaiver without a request. Otherwise the waiver offers are fetched on the injected
 * dispatcher, the Rx result is awaited, and it is mapped to ActiveWaiver or NoWaiver. The last
 * successful offer is also kept in a field.
 */
package co.fentetia.atlas.waiver.ui.card.delegate

import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.dagger.scopes.AppScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import co.fentetia.atlas.waiver.domain.WaiverOffersRepository

@ContributesBinding(boundType = WaiverCardDelegate::class, scope = AppScope::class)
class WaiverCardDelegateImpl @Inject constructor(
    private val waiverOffersRepository: WaiverOffersRepository,
    private val dispatcher: CoroutineDispatcher
) : WaiverCardDelegate {

    private lateinit var coroutineScope: CoroutineScope

    /**
     * Overwritten on each successful fetch and left as-is when a fetch fails.
     */
    private var waiverOffersInfo: WaiverOffersInfo? = null

    override suspend fun getWaiverCardUiState(currentBalance: Money): WaiverCardUiState {
        return if (currentBalance.isGreaterThanZero()) withContext(dispatcher) {
            waiverOffersRepository.getWaiverOffersInfo()
                .map<NetworkResult<WaiverOffersInfo>> {
                    waiverOffersInfo = it
                    NetworkResult.Success(it)
                }
                .onErrorReturn{ NetworkResult.Error(it) }
                .subscribeOnIo()
                .await()
                .let {
                    // The labelled returns leave the withContext block directly with the chosen
                    // state.
                    when (it) {
                        is NetworkResult.Failure -> return@withContext WaiverCardUiState.NoWaiver
                        is NetworkResult.Success -> return@withContext WaiverCardUiState.ActiveWaiver(
                            it.value.requiredAmount,
                            it.value.expirationDate
                        )
                    }
                }
        } else WaiverCardUiState.NoWaiver
    }

    override fun onDetach() {}

    /**
     * Only stores the scope; onDetach does nothing with it.
     */
    override fun attachScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }
}
